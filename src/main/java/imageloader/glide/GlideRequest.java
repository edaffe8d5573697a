/*
 * Extends Glide's RequestBuilder so that every chain call returns GlideRequest instead of the base
 * type, keeping chains started from GlideRequests in one typed API; this covers load models,
 * listeners, thumbnails and inherited option setters. Each override only calls the parent and
 * casts the result, and the casts hold because the parent returns this builder or a clone of it.
 * Instances come from GlideRequests.as() or from getDownloadOnlyRequest().
 */
package imageloader.glide;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.request.BaseRequestOptions;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;

import com.bumptech.glide.load.Transformation;

import java.io.File;
import java.net.URL;

public class GlideRequest extends RequestBuilder {

    /**
     * This constructor copies state from other under a new resource class. getDownloadOnlyRequest() below uses it to
     * derive a File request.
     */
    GlideRequest(Class cls, RequestBuilder other) {
        super(cls, other);
    }

    /**
     * Package-private; GlideRequests.as() calls it with its Glide instance, itself as the manager,
     * the requested resource class and its context.
     */
    GlideRequest(Glide glide, RequestManager requestManager,
                               Class transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @NonNull
    @Override
    protected GlideRequest getDownloadOnlyRequest() {
        // Copies this builder's model and options into a File-typed request, then applies the
        // parent's DOWNLOAD_ONLY_OPTIONS; the apply override below keeps the result typed without
        // a cast.
        return new GlideRequest(File.class, this).apply(DOWNLOAD_ONLY_OPTIONS);
    }

    @NonNull
    @Override
    public GlideRequest listener(@Nullable RequestListener listener) {
        // Replaces any listeners added earlier with this one, and null leaves no listener at all.
        return (GlideRequest) super.listener(listener);
    }

    @Override
    public GlideRequest addListener(RequestListener listener) {
        // Appends to the listeners already set rather than replacing them, so each listener
        // receives the callbacks.
        return (GlideRequest) super.addListener(listener);
    }

    @NonNull
    @Override
    public GlideRequest centerInside() {
        return (GlideRequest) super.centerInside();
    }

    @NonNull
    @Override
    public GlideRequest transition(@NonNull TransitionOptions transitionOptions) {
        // The transition runs when the loaded resource is shown in the target.
        return (GlideRequest) super.transition(transitionOptions);
    }

    @Override
    public GlideRequest apply(BaseRequestOptions o) {
        // Merges the given options over this builder's own, and settings not set in o stay as they
        // are.
        return (GlideRequest) super.apply(o);
    }

    @NonNull
    @SuppressLint("CheckResult")
    @Override
    public GlideRequest thumbnail(
            @Nullable RequestBuilder thumbnailRequest) {
        // The thumbnail request starts together with this one, and its result is shown until the
        // full-size load completes.
        return (GlideRequest) super.thumbnail(thumbnailRequest);
    }

    @SuppressLint("CheckResult")
    @NonNull
    @SafeVarargs
    @Override
    public final GlideRequest thumbnail(@Nullable RequestBuilder... thumbnails) {
        // Declared final because Java permits @SafeVarargs only on final, static or private
        // methods.
        return (GlideRequest) super.thumbnail(thumbnails);
    }

    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public GlideRequest thumbnail(float sizeMultiplier) {
        // Loads the same model at a fraction of the target size first; for example, 0.25 on a
        // 400×400 target gives a 100×100 thumbnail. The parent requires a value between 0 and 1.
        return (GlideRequest) super.thumbnail(sizeMultiplier);
    }


    @NonNull
    @Override
    public GlideRequest clone() {
        // Returns an independent builder that can be changed and started again without affecting
        // this one.
        return (GlideRequest) super.clone();
    }

    @NonNull
    @Override
    public GlideRequest fitCenter() {
        return (GlideRequest) super.fitCenter();
    }

    @Override
    public GlideRequest encodeFormat(@NonNull Bitmap.CompressFormat encodeFormat) {
        // From here on, the overrides come from the option setters that RequestBuilder inherits
        // from BaseRequestOptions, so options can be set on the request itself without building a
        // separate options object.
        return (GlideRequest) super.encodeFormat(encodeFormat);
    }

    @Override
    public GlideRequest encodeQuality(int encodeQuality) {
        // The quality is a compression hint from 0 to 100, and lossless formats such as PNG ignore
        // it.
        return (GlideRequest) super.encodeQuality(encodeQuality);
    }

    @Override
    public GlideRequest format(@NonNull DecodeFormat format) {
        return (GlideRequest) super.format(format);
    }

    @Override
    public GlideRequest skipMemoryCache(boolean skipMemoryCache) {
        return (GlideRequest) super.skipMemoryCache(skipMemoryCache);
    }

    @Override
    public GlideRequest override(int width, int height) {
        return (GlideRequest) super.override(width, height);
    }

    @Override
    public GlideRequest override(int size) {
        return (GlideRequest) super.override(size);
    }

    @Override
    public GlideRequest frame(long frameTimeMicros) {
        // The time is in microseconds into a video model.
        return (GlideRequest) super.frame(frameTimeMicros);
    }

    @Override
    public GlideRequest sizeMultiplier(float sizeMultiplier) {
        return (GlideRequest) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    public GlideRequest set(Option option, Object value) {
        // The value must be of the option's type, and the raw signature leaves that check to the
        // caller.
        return (GlideRequest) super.set(option, value);
    }

    @Override
    public GlideRequest decode(Class decodeClass) {
        return (GlideRequest) super.decode(decodeClass);
    }

    @Override
    public GlideRequest disallowHardwareConfig() {
        return (GlideRequest) super.disallowHardwareConfig();
    }

    @Override
    public GlideRequest downsample(DownsampleStrategy strategy) {
        return (GlideRequest) super.downsample(strategy);
    }

    @Override
    public GlideRequest timeout(int value) {
        return (GlideRequest) super.timeout(value);
    }

    @Override
    public GlideRequest signature(Key key) {
        return (GlideRequest) super.signature(key);
    }

    @Override
    public GlideRequest error(int resourceId) {
        return (GlideRequest) super.error(resourceId);
    }

    @Override
    public GlideRequest error(Drawable drawable) {
        return (GlideRequest) super.error(drawable);
    }

    @Override
    public GlideRequest error(RequestBuilder errorBuilder) {
        // The error builder starts a second request only when this one fails, and its result
        // replaces the error drawable.
        return (GlideRequest) super.error(errorBuilder);
    }

    @Override
    public GlideRequest fallback(int resourceId) {
        // The fallback is shown when the model is null, while error covers a load that fails.
        return (GlideRequest) super.fallback(resourceId);
    }

    @Override
    public GlideRequest fallback(Drawable drawable) {
        return (GlideRequest) super.fallback(drawable);
    }

    @Override
    public GlideRequest theme(Resources.Theme theme) {
        return (GlideRequest) super.theme(theme);
    }

    @Override
    public GlideRequest useUnlimitedSourceGeneratorsPool(boolean flag) {
        return (GlideRequest) super.useUnlimitedSourceGeneratorsPool(flag);
    }

    @Override
    public GlideRequest onlyRetrieveFromCache(boolean flag) {
        // true fails the load on a cache miss instead of fetching from the source.
        return (GlideRequest) super.onlyRetrieveFromCache(flag);
    }

    @Override
    public GlideRequest useAnimationPool(boolean flag) {
        return (GlideRequest) super.useAnimationPool(flag);
    }

    @NonNull
    @Override
    public GlideRequest dontAnimate() {
        return (GlideRequest) super.dontAnimate();
    }

    @NonNull
    @Override
    public GlideRequest dontTransform() {
        return (GlideRequest) super.dontTransform();
    }

    @NonNull
    @Override
    public GlideRequest optionalCenterCrop() {
        // Unlike centerCrop below, the optional form skips resource types without a matching
        // transformation instead of failing the load.
        return (GlideRequest) super.optionalCenterCrop();
    }

    @NonNull
    @Override
    public GlideRequest centerCrop() {
        return (GlideRequest) super.centerCrop();
    }

    @NonNull
    @Override
    public GlideRequest optionalFitCenter() {
        return (GlideRequest) super.optionalFitCenter();
    }

    @NonNull
    @Override
    public GlideRequest optionalCenterInside() {
        return (GlideRequest) super.optionalCenterInside();
    }

    @NonNull
    @Override
    public GlideRequest optionalCircleCrop() {
        return (GlideRequest) super.optionalCircleCrop();
    }

    @NonNull
    @Override
    public GlideRequest circleCrop() {
        return (GlideRequest) super.circleCrop();
    }

    @NonNull
    @SuppressLint("CheckResult")
    @Override
    @Deprecated
    public GlideRequest transforms(@NonNull Transformation... transformations) {
        // Deprecated alias that behaves as transform(Transformation...).
        return (GlideRequest) super.transforms(transformations);
    }

    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public GlideRequest transform(@NonNull Transformation transformation) {
        return (GlideRequest) super.transform(transformation);
    }

    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public GlideRequest transform(Transformation... transformations) {
        // Several transformations are combined and applied in the order passed.
        return (GlideRequest) super.transform(transformations);
    }

    @NonNull
    @Override
    public GlideRequest placeholder(@Nullable Drawable drawable) {
        return (GlideRequest) super.placeholder(drawable);
    }

    @NonNull
    @Override
    public GlideRequest placeholder(@DrawableRes int resourceId) {
        return (GlideRequest) super.placeholder(resourceId);
    }

    @SuppressLint("CheckResult")
    @Override
    public GlideRequest optionalTransform(@NonNull Transformation transformation) {
        return (GlideRequest) super.optionalTransform(transformation);
    }

    @SuppressLint("CheckResult")
    @Override
    public GlideRequest optionalTransform(@NonNull Class resourceClass,
                                              @NonNull Transformation transformation) {
        // Applies only to resourceClass, and because it is optional, other resource types load
        // untransformed.
        return (GlideRequest) super.optionalTransform(resourceClass, transformation);
    }

    @SuppressLint("CheckResult")
    @Override
    public GlideRequest transform(@NonNull Class resourceClass,
                                      @NonNull Transformation transformation) {
        // The required form: a load whose resource class has no registered transformation is
        // reported as an error.
        return (GlideRequest) super.transform(resourceClass, transformation);
    }

    @NonNull
    @Override
    public GlideRequest priority(@NonNull Priority priority) {
        return (GlideRequest) super.priority(priority);
    }

    @NonNull
    @Override
    public GlideRequest diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (GlideRequest) super.diskCacheStrategy(strategy);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest load(@Nullable Bitmap bitmap) {
        // The model overloads only narrow the return type; each sets what this request loads and
        // replaces any model set before.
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
    public GlideRequest load(@RawRes @DrawableRes @Nullable Integer resourceId) {
        // The model is a raw or drawable resource id of the app.
        return (GlideRequest) super.load(resourceId);
    }

    @CheckResult
    @Override
    @Deprecated
    public GlideRequest load(@Nullable URL url) {
        return (GlideRequest) super.load(url);
    }

    @NonNull
    @Override
    public GlideRequest load(@Nullable byte[] model) {
        return (GlideRequest) super.load(model);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest load(@Nullable Object model) {
        // A model of any type works only if Glide has a model loader registered for its class;
        // otherwise the load fails.
        return (GlideRequest) super.load(model);
    }
}
