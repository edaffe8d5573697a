/*
 * Extends Glide's RequestManager so that every request it creates is a GlideRequest and every
 * options object it stores is a GlideOptions. Requests are constructed in as(), and the as*,
 * download and load overrides only cast the parent's results. As a RequestManager it is tied to a
 * Glide Lifecycle, through which the parent pauses, resumes or clears its requests along with the
 * host.
 */
package imageloader.glide;

import com.bumptech.glide.manager.Lifecycle;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.io.File;
import java.net.URL;

import com.bumptech.glide.manager.RequestManagerTreeNode;

public class GlideRequests extends RequestManager {

    public GlideRequests(
            @NonNull Glide glide,
            @NonNull Lifecycle lifecycle,
            @NonNull RequestManagerTreeNode requestManagerTreeNode,
            @NonNull Context context
    ) {
        super(glide, lifecycle, requestManagerTreeNode, context);
    }

    @NonNull
    @CheckResult
    @Override
    public <ResourceType> GlideRequest as(
            @NonNull Class<ResourceType> resourceClass) {
        // This is the only place the manager constructs a request. The parent's asBitmap, asGif,
        // asFile and asDrawable build through as(), which is why their results can be cast to
        // GlideRequest below.
        return new GlideRequest(this.glide, this, resourceClass, this.context);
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
        // Returns a File request with download-only options; download(model) below is the same
        // request followed by load(model).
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
        // The load shortcuts start from asDrawable(), so the requests returned here produce
        // Drawables.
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

    @Override
    protected void setRequestOptions(@NonNull RequestOptions requestOptions) {
        // The parent calls this when it stores default options. A plain RequestOptions is copied
        // into a new GlideOptions through apply, and one already of that type is stored as is, so
        // stored options are always GlideOptions.
        if (requestOptions instanceof GlideOptions) {
            super.setRequestOptions(requestOptions);
        } else {
            super.setRequestOptions(new GlideOptions().apply(requestOptions));
        }
    }

    @NonNull
    @Override
    public synchronized GlideRequests setDefaultRequestOptions(
            @NonNull RequestOptions requestOptions) {
        // Replaces the current defaults for requests started later, and is synchronized like the
        // parent method it overrides.
        return (GlideRequests) super.setDefaultRequestOptions(requestOptions);
    }

    @NonNull
    @Override
    public synchronized GlideRequests applyDefaultRequestOptions(
            @NonNull RequestOptions requestOptions) {
        // Merges the given options into the current defaults instead of replacing them.
        return (GlideRequests) super.applyDefaultRequestOptions(requestOptions);
    }

    @NonNull
    @Override
    public GlideRequests addDefaultRequestListener(RequestListener requestListener) {
        // The listener is added to every request this manager starts afterwards.
        return (GlideRequests) super.addDefaultRequestListener(requestListener);
    }

}
