/*
 * Implements the picture selector library's ImageEngine with Glide, so the library can load its
 * images through one shared engine. createGlideEngine lazily creates a single instance under a
 * class lock. The loaders differ in request shape: plain load, thumbnail loads at fixed sizes with
 * a placeholder, a GIF-only load, and two bitmap loads that choose between a normal ImageView and
 * a SubsamplingScaleImageView by the bitmap's width and height. Only the long-image load that
 * takes an OnImageCompleteCallback reports loading start and end.
 */
package imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.uf.commonlibrary.R;

import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.Glide;

public class GlideEngine implements ImageEngine {

	/**
	 * The single instance, created on the first call to createGlideEngine and returned by every
	 * later call.
	 */
	private static GlideEngine instance;

	/**
	 * Private, so createGlideEngine is the only way to get an engine.
	 */
	private GlideEngine() {
	}

	/**
	 * The outer check skips the lock once the instance exists; the inner check stops two threads
	 * that both passed the outer check from each creating an instance.
	 */
	public static GlideEngine createGlideEngine() {
		if (null == instance) {
			synchronized (GlideEngine.class) {
				if (null == instance) {
					instance = new GlideEngine();
				}
			}
		}
		return instance;
	}

	/**
	 * 加载图片
	 *
	 * @param context 上下文
	 * @param url     资源url
	 * @param imageView  显示到ImageView
	 */
	@Override
	public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
		Glide.with(context)
				.load(url)
				.into(imageView);
	}

	/**
	 * 加载图片
	 *
	 * @param context 上下文
	 * @param url     资源url
	 * @param imageView  显示到ImageView
	 * @param longImageView 显示到SubsamplingScaleImageView
	 */
	@Override
	public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView, @NonNull SubsamplingScaleImageView longImageView,OnImageCompleteCallback completeCallback) {
		// asBitmap makes Glide deliver a Bitmap to setResource, which is what makes the cast just
		// below hold.
		Glide.with(context)
				.asBitmap()
				.load(url)
				.into(new ImageViewTarget(imageView) {
					@Override
					protected void setResource(@NonNull Object resource) {
						showBitmap((Bitmap) resource);
					}

					// onHideLoading runs before the null check, so the loading indicator is ended
					// even when the bitmap is null.
					protected void showBitmap(@Nullable Bitmap bitmap) {
						if (completeCallback != null) {
							completeCallback.onHideLoading();
						}
						if (bitmap != null) {
							// The width and height decide which view shows; the two visibility
							// calls always leave exactly one of the two views visible.
							boolean eqLongImage = MediaUtils.isLongImg(bitmap.getWidth(), bitmap.getHeight());
							// 加载长图是
							longImageView.setVisibility(eqLongImage ? View.VISIBLE : View.GONE);
							imageView.setVisibility(eqLongImage ? View.GONE : View.VISIBLE);
							// The long view gets quick scale and zoom, a 100 ms double-tap zoom,
							// and center-crop as minimum scale, then a new state of scale 0,
							// center (0,0) and orientation 0, so it does not keep any earlier zoom
							// or position.
							if (eqLongImage) {
								// 加载长图reset
								longImageView.setQuickScaleEnabled(true);
								longImageView.setZoomEnabled(true);
								longImageView.setDoubleTapZoomDuration(100);
								longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
								longImageView.setDoubleTapZoomDpi(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER);
								longImageView.setImage(ImageSource.bitmap(bitmap), new ImageViewState(0, new PointF(0, 0), SubsamplingScaleImageView.ORIENTATION_0));
							} else {
								// 普通图reset
								imageView.setImageBitmap(bitmap);
							}
						}
					}

					@Override
					public void onLoadFailed(@Nullable Drawable errorDrawable) {
						// super keeps ImageViewTarget's own handling of the error drawable; the
						// callback then ends loading, so a failed load does not leave the
						// indicator shown.
						super.onLoadFailed(errorDrawable);
						if (completeCallback != null) {
							completeCallback.onHideLoading();
						}
					}

					@Override
					public void onLoadStarted(@Nullable Drawable placeholder) {
						// super shows the placeholder; onShowLoading is later matched by
						// onHideLoading from either showBitmap or onLoadFailed.
						super.onLoadStarted(placeholder);
						if (completeCallback != null) {
							completeCallback.onShowLoading();
						}
					}
				});

	}
	/**
	 * Same view choice as the overload above, but without any loading callbacks, so a start or
	 * failure is reported to nobody.
	 */
	@Override
	public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView, @NonNull SubsamplingScaleImageView longImageView) {
		Glide.with(context)
				.asBitmap()
				.load(url)
				.into(new ImageViewTarget(imageView) {
					@Override
					protected void setResource(@NonNull Object resource) {
						showBitmap((Bitmap) resource);
					}

					protected void showBitmap(@Nullable Bitmap bitmap) {
						if (bitmap != null) {
							boolean eqLongImage = MediaUtils.isLongImg(bitmap.getWidth(), bitmap.getHeight());
							// 加载长图是
							longImageView.setVisibility(eqLongImage ? View.VISIBLE : View.GONE);
							imageView.setVisibility(eqLongImage ? View.GONE : View.VISIBLE);
							if (eqLongImage) {
								// 加载长图reset
								longImageView.setQuickScaleEnabled(true);
								longImageView.setZoomEnabled(true);
								longImageView.setDoubleTapZoomDuration(100);
								longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
								longImageView.setDoubleTapZoomDpi(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER);
								longImageView.setImage(ImageSource.bitmap(bitmap), new ImageViewState(0, new PointF(0, 0), SubsamplingScaleImageView.ORIENTATION_0));
							} else {
								// 普通图reset
								imageView.setImageBitmap(bitmap);
							}
						}
					}
				});

	}

	/**
	 * 加载相册目录
	 *
	 * @param context   上下文
	 * @param url       图片路径
	 * @param imageView 图片控件
	 */
	@Override
	public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
		// override(180, 180) with sizeMultiplier(0.5f) makes Glide decode at about 90 by 90
		// pixels, center-cropped, with the placeholder shown until it arrives.
		Glide.with(context)
				.asBitmap()
				.load(url)
				.override(180, 180)
				.centerCrop()
				.sizeMultiplier(0.5f)
				.placeholder(R.mipmap.placeholder_img)
				.into(new BitmapImageViewTarget(imageView) {
					@Override
					protected void setResource(@Nullable Bitmap bitmap) {
						// Wraps the bitmap so it can be drawn with rounded corners;
						// setCornerRadius takes pixels, so the radius is 8 pixels whatever the
						// screen density.
						RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), bitmap);
						circularBitmapDrawable.setCornerRadius(8);
						imageView.setImageDrawable(circularBitmapDrawable);
					}
				});
	}

	/**
	 * 按比例加载图片
	 *
	 * @param context 上下文
	 * @param url     资源url
	 * @param imageView  显示到ImageView
	 */
	@Override
	public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
		// Grid thumbnails are decoded at 200 by 200, center-cropped, with the same placeholder as
		// folder images.
		Glide.with(context)
				.load(url)
				.override(200, 200)
				.centerCrop()
				.placeholder(R.mipmap.placeholder_img)
				.into(imageView);
	}

	/**
	 * 加载图片
	 *
	 * @param context 上下文
	 * @param url     资源url
	 * @param imageView  显示到ImageView
	 */
	@Override
	public void loadAsGifImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
		// asGif limits the request to GIF data.
		Glide.with(context)
				.asGif()
				.load(url)
				.into(imageView);
	}


}
