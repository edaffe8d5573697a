package imageloader.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import b3.h_2;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import e2.e_2;

import image.loader.ImageLoader;
import image.loader.ImageRequest;

public class GlideImageLoader implements ImageLoader {

    /**
     * Every bitmap load below shares these options. DiskCacheStrategy.ALL keeps both the source
     * and the decoded result on disk, and dontAnimate shows results without a fade.
     */
    public static final h_2 BANNER_OPTIONS = new h_2()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .dontAnimate();


    @Override
    public void loadGif(Context context, ImageRequest imageRequest) {
        // The id is boxed to Integer so that the Integer overload is chosen and the value is
        // loaded as a resource id.
        e_2.with(context).asGif().load(Integer.valueOf(imageRequest.getResId())).into(imageRequest.getImageView());
    }

    @Override
    public void loadImage(Context context, ImageRequest imageRequest) {
        e_2.with(context).asBitmap().load(imageRequest.getUrl())
                .placeholder(imageRequest.getPlaceholder()).error(imageRequest.getPlaceholder())
                .apply(BANNER_OPTIONS).into(imageRequest.getImageView());
    }

    @Override
    public void loadImage(Context context, ImageView imageView, Bitmap bitmap, @DrawableRes int holderRes) {
        // The same drawable serves as both the placeholder and the error image.
        e_2.with(context).asBitmap().load(bitmap).placeholder(holderRes).error(holderRes).apply(BANNER_OPTIONS)
                .into(imageView);
    }

    @Override
    public void loadImage(Context context, ImageRequest imageRequest, i2.h_2... options) {
        e_2.with(context).asBitmap().load(imageRequest.getUrl()).transform(options)
                .placeholder(imageRequest.getPlaceholder()).error(imageRequest.getPlaceholder())
                .apply(BANNER_OPTIONS).into(imageRequest.getImageView());
    }
}
