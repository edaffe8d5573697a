package imageloader.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import b3.g_2;
import b3.h_2;

import e2.e_2;
import e2.j_2;

import java.io.File;
import java.net.URL;

import y2.i_2;

/**
 * A request manager whose factories return GlideRequest and whose default options are always
 * stored as GlideOptions.
 */
public class GlideRequests extends j_2 {

    public GlideRequests(
            @NonNull e_2 glide,
            @NonNull y2.e_2 lifecycle,
            @NonNull i_2 requestManagerTreeNode,
            @NonNull Context context
    ) {
        super(glide, lifecycle, requestManagerTreeNode, context);
    }

    /**
     * The casts in the as*, download and load methods below hold only while the base builds its
     * requests through this method.
     */
    @NonNull
    @CheckResult
    @Override
    public <ResourceType> GlideRequest as(
            @NonNull Class<ResourceType> resourceClass) {
        return new GlideRequest(this.a, this, resourceClass, this.b);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest asBitmap() {
        return (GlideRequest) super.asBitmap();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest asFile() {
        return (GlideRequest) super.asFile();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest asGif() {
        return (GlideRequest) super.asGif();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest downloadOnly() {
        return (GlideRequest) super.downloadOnly();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest download(@Nullable Object model) {
        return (GlideRequest) super.download(model);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest asDrawable() {
        return (GlideRequest) super.asDrawable();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest load(@Nullable Bitmap bitmap) {
        return (GlideRequest) super.load(bitmap);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest load(@Nullable Drawable drawable) {
        return (GlideRequest) super.load(drawable);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest load(@Nullable String string) {
        return (GlideRequest) super.load(string);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest load(@Nullable Uri uri) {
        return (GlideRequest) super.load(uri);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest load(@Nullable File file) {
        return (GlideRequest) super.load(file);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest load(@Nullable Integer resourceId) {
        return (GlideRequest) super.load(resourceId);
    }

    @CheckResult
    @Override
    @Deprecated
    public GlideRequest load(@Nullable URL url) {
        return (GlideRequest) super.load(url);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest load(@Nullable byte[] bytes) {
        return (GlideRequest) super.load(bytes);
    }

    @CheckResult
    @Override
    @NonNull
    public GlideRequest load(@Nullable Object model) {
        return (GlideRequest) super.load(model);
    }

    /**
     * Options that are not already GlideOptions are copied onto a new GlideOptions first, so the
     * base only ever receives GlideOptions.
     */
    @Override
    protected void d(@NonNull h_2 requestOptions) {
        if (requestOptions instanceof GlideOptions) {
            super.d(requestOptions);
        } else {
            super.d(new GlideOptions().apply(requestOptions));
        }
    }

    /**
     * This method is synchronized on this manager, the same lock as applyDefaultRequestOptions, so
     * the two never interleave.
     */
    @NonNull
    @Override
    public synchronized GlideRequests setDefaultRequestOptions(
            @NonNull h_2 requestOptions) {
        return (GlideRequests) super.setDefaultRequestOptions(requestOptions);
    }

    /**
     * This merges into the current defaults instead of replacing them, which is what
     * setDefaultRequestOptions does.
     */
    @NonNull
    @Override
    public synchronized GlideRequests applyDefaultRequestOptions(
            @NonNull h_2 requestOptions) {
        return (GlideRequests) super.applyDefaultRequestOptions(requestOptions);
    }

    @NonNull
    @Override
    public GlideRequests addDefaultRequestListener(g_2 requestListener) {
        return (GlideRequests) super.addDefaultRequestListener(requestListener);
    }

}
