package com.uf.commonlibrary.imageloader;

import android.app.Activity;
import android.widget.ImageView;

import com.lzy.imagepicker.loader.ImageLoader;

import imageloader.GlideManager;

/**
 * The image picker's thumbnail loader, through the app's Glide requests.
 */
public class UILImageLoader implements ImageLoader {

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        GlideManager.with(activity).url(path).into(imageView);
    }
}
