/*
 * Contract for image loading backends: load a request with or without Glide transformations, load
 * a GIF, or draw a given bitmap into a view with a corner value.
 */
package image.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.load.Transformation;

public interface ImageLoader {
    void loadImage(Context context, ImageRequest request, Transformation...transformations);

    void loadImage(Context context, ImageRequest request);

    void loadGif(Context context, ImageRequest request);

    void loadImage(Context context, ImageView v, Bitmap bitmap, int corner);
}
