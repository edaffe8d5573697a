/*
 * Hands out one shared ImageLoader. It creates a GlideImageLoader on first request unless a loader
 * was already assigned to the public field.
 */
package image.loader;

import android.content.Context;

import imageloader.glide.GlideImageLoader;

public class ImageLoaderHolder {
    public static ImageLoader imageLoader;
    public static void init(Context context){
    }

    public static ImageLoader getImageLoader(){
        if(imageLoader == null) {
            imageLoader=new GlideImageLoader();
        }
        return imageLoader;
    }
}
