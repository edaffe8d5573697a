/*
 * Glide app module that makes Glide fetch GlideUrl images as InputStreams through the OkHttp
 * client held by HttpRequestManager, so image loads share that client.
 */
package com.uf.commonlibrary.imageloader.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;

import app.http.HttpRequestManager;

public class HttpGlideModule extends AppGlideModule {

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        super.registerComponents(context, glide, registry);
        // replace, not append, so this OkHttp loader takes the place of Glide's default loader for
        // GlideUrl.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(HttpRequestManager.getInstance().getOkHttpClient()));
    }
}
