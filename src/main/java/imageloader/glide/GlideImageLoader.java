/*
 * Implements the ImageLoader interface with Glide. Each method opens a request bound to the given
 * context, picks GIF or bitmap decoding and loads into an ImageView, while the ImageRequest
 * supplies the url or resource id, the placeholder and the target view.
 */
package imageloader.glide;

import com.bumptech.glide.load.Transformation;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.Glide;

import image.loader.ImageLoader;
import image.loader.ImageRequest;

public class GlideImageLoader implements ImageLoader {

    /**
     * Built once at class load and reused by every bitmap load; DiskCacheStrategy.ALL caches both
     * source data and transformed results, and dontAnimate drops the fade on arrival.
     */
    public static final RequestOptions BANNER_OPTIONS = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .dontAnimate();


    @Override
    public void loadGif(Context context, ImageRequest imageRequest) {
        // Integer.valueOf yields an Integer model, which Glide loads as an Android resource.
        Glide.with(context).asGif().load(Integer.valueOf(imageRequest.getResId())).into(imageRequest.getImageView());
    }

    @Override
    public void loadImage(Context context, ImageRequest imageRequest) {
        // The placeholder also serves as the error image, so a failed load leaves the placeholder
        // visible.
        Glide.with(context).asBitmap().load(imageRequest.getUrl())
                .placeholder(imageRequest.getPlaceholder()).error(imageRequest.getPlaceholder())
                .apply(BANNER_OPTIONS).into(imageRequest.getImageView());
    }

    @Override
    public void loadImage(Context context, ImageView imageView, Bitmap bitmap, @DrawableRes int holderRes) {
        Glide.with(context).asBitmap().load(bitmap).placeholder(holderRes).error(holderRes).apply(BANNER_OPTIONS)
                .into(imageView);
    }

    @Override
    public void loadImage(Context context, ImageRequest imageRequest, Transformation... options) {
        // The varargs array is cast to Transformation<Bitmap>[] to fit asBitmap(), and several
        // transformations run in the order given.
        Glide.with(context).asBitmap().load(imageRequest.getUrl()).transform((Transformation<Bitmap>[]) options)
                .placeholder(imageRequest.getPlaceholder()).error(imageRequest.getPlaceholder())
                .apply(BANNER_OPTIONS).into(imageRequest.getImageView());
    }
}
