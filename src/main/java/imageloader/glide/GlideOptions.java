/*
 * Extends Glide's RequestOptions with static factories and with overrides of the inherited chain
 * methods. Each factory starts a fresh options object holding one setting, and each override only
 * narrows its return type to GlideOptions, so chained calls need no casts. Six common settings are
 * built once, marked autoClone and cached in static fields; a caller's later changes then land on
 * a copy, and the cached object keeps its single setting. GlideRequests wraps any plain
 * RequestOptions it receives into this type.
 */
package imageloader.glide;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.BaseRequestOptions;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public final class GlideOptions extends RequestOptions {
    /**
     * Each of these six caches is filled only by its matching factory below, on the first call,
     * and is not reassigned afterwards.
     */
    private static GlideOptions fitCenterOptions;
    private static GlideOptions centerInsideOptions;
    private static GlideOptions centerCropOptions;
    private static GlideOptions circleCropOptions;
    private static GlideOptions noTransformationOptions;
    private static GlideOptions noAnimationOptions;

    @CheckResult
    public static GlideOptions bitmapTransform(@NonNull Transformation transform) {
        // Returns a new object on each call because the transformation varies. transform() marks
        // the transformation as required, so resource types it cannot apply to are reported as
        // errors rather than loaded untransformed.
        return new GlideOptions().transform(transform);
    }

    @CheckResult
    public static GlideOptions centerCropTransform() {
        if (centerCropOptions == null) {
            // autoClone locks the cached object and makes any later modification work on a copy,
            // so callers who chain more settings onto it never alter what the next caller
            // receives.
            centerCropOptions = new GlideOptions().centerCrop().autoClone();
        }
        return centerCropOptions;
    }

    @CheckResult
    public static GlideOptions centerInsideTransform() {
        if (centerInsideOptions == null) {
            // Same lazy pattern as centerCropTransform; centerInside scales an image down to fit
            // the target and leaves smaller images unscaled.
            centerInsideOptions = new GlideOptions().centerInside().autoClone();
        }
        return centerInsideOptions;
    }

    @CheckResult
    public static GlideOptions circleCropTransform() {
        if (circleCropOptions == null) {
            // Built on first use; circleCrop center-crops and then masks to a circle, leaving the
            // corners transparent.
            circleCropOptions = new GlideOptions().circleCrop().autoClone();
        }
        return circleCropOptions;
    }

    @CheckResult
    public static GlideOptions decodeTypeOf(@NonNull Class<?> clazz) {
        // Sets the class that decoders must produce, with a fresh object each call because the
        // class varies.
        return new GlideOptions().decode(clazz);
    }

    @CheckResult
    public static GlideOptions diskCacheStrategyOf(@NonNull DiskCacheStrategy strategy) {
        return new GlideOptions().diskCacheStrategy(strategy);
    }

    @CheckResult
    public static GlideOptions downsampleOf(@NonNull DownsampleStrategy strategy) {
        return new GlideOptions().downsample(strategy);
    }

    @CheckResult
    public static GlideOptions encodeFormatOf(@NonNull Bitmap.CompressFormat format) {
        return new GlideOptions().encodeFormat(format);
    }

    @CheckResult
    public static GlideOptions encodeQualityOf(int quality) {
        // Quality is the 0–100 hint handed to Bitmap.compress, and lossless formats such as PNG
        // ignore it.
        return new GlideOptions().encodeQuality(quality);
    }

    @CheckResult
    public static GlideOptions errorOf(@Nullable Drawable drawable) {
        return new GlideOptions().error(drawable);
    }

    @CheckResult
    public static GlideOptions errorOf(@DrawableRes int id) {
        return new GlideOptions().error(id);
    }

    @CheckResult
    public static GlideOptions fitCenterTransform() {
        if (fitCenterOptions == null) {
            // Cached like the others; fitCenter scales to fit within the target, keeps the aspect
            // ratio and may upscale.
            fitCenterOptions = new GlideOptions().fitCenter().autoClone();
        }
        return fitCenterOptions;
    }

    @CheckResult
    public static GlideOptions formatOf(@NonNull DecodeFormat format) {
        // DecodeFormat names the preferred bitmap configuration for decoding, a preference rather
        // than a guarantee for every source.
        return new GlideOptions().format(format);
    }

    @CheckResult
    public static GlideOptions frameOf(@IntRange(from = 0) long value) {
        // The value is a time in microseconds into a video source at which a still frame is taken;
        // negative values fall outside the annotated range.
        return new GlideOptions().frame(value);
    }

    @CheckResult
    public static GlideOptions noAnimation() {
        if (noAnimationOptions == null) {
            // Cached; dontAnimate turns off the transition shown when a load completes.
            noAnimationOptions = new GlideOptions().dontAnimate().autoClone();
        }
        return noAnimationOptions;
    }

    @CheckResult
    public static GlideOptions noTransformation() {
        if (noTransformationOptions == null) {
            // Cached; dontTransform clears every transformation set so far on the object, so the
            // image is decoded without one.
            noTransformationOptions = new GlideOptions().dontTransform().autoClone();
        }
        return noTransformationOptions;
    }

    @CheckResult
    public static <T> GlideOptions option(@NonNull Option<T> option, @NonNull T value) {
        // The value type must match the option's type parameter T, and the generic signature
        // enforces this at compile time.
        return new GlideOptions().set(option, value);
    }

    @CheckResult
    public static GlideOptions overrideOf(int width, int height) {
        // Sizes are in pixels and replace the target's measured size; for example, overrideOf(300,
        // 200) decodes for a 300×200 box whatever the view measures.
        return new GlideOptions().override(width, height);
    }

    @CheckResult
    public static GlideOptions overrideOf(int size) {
        // Uses one value for both width and height, so overrideOf(150) behaves as overrideOf(150,
        // 150).
        return new GlideOptions().override(size);
    }

    @CheckResult
    public static GlideOptions placeholderOf(@Nullable Drawable drawable) {
        return new GlideOptions().placeholder(drawable);
    }

    @CheckResult
    public static GlideOptions placeholderOf(@DrawableRes int id) {
        return new GlideOptions().placeholder(id);
    }

    @CheckResult
    public static GlideOptions priorityOf(@NonNull Priority priority) {
        return new GlideOptions().priority(priority);
    }

    @CheckResult
    public static GlideOptions signatureOf(@NonNull Key signature) {
        // The signature becomes part of the cache keys, so changing it makes Glide treat the same
        // model as a new entry and miss older cached data.
        return new GlideOptions().signature(signature);
    }

    @CheckResult
    public static GlideOptions sizeMultiplierOf(float value) {
        // The parent accepts only values from 0 to 1; for example, 0.5 with a 400×300 target loads
        // at 200×150.
        return new GlideOptions().sizeMultiplier(value);
    }

    @CheckResult
    public static GlideOptions skipMemoryCacheOf(boolean skipMemoryCache) {
        // true bypasses only the memory cache, and the disk cache is still used according to the
        // disk cache strategy.
        return new GlideOptions().skipMemoryCache(skipMemoryCache);
    }

    @CheckResult
    public static GlideOptions timeoutOf(int value) {
        // The timeout is in milliseconds and applies to the HTTP connection Glide uses to fetch
        // URL models.
        return new GlideOptions().timeout(value);
    }

    @Override
    @CheckResult
    public GlideOptions apply(@NonNull BaseRequestOptions<?> o) {
        // The cast holds because the parent returns either this instance or a clone of it, whose
        // runtime class is still GlideOptions, and every override below relies on the same fact.
        // apply copies only the settings explicitly set on o over this object's own.
        return (GlideOptions) super.apply(o);
    }

    @Override
    @CheckResult
    public GlideOptions autoClone() {
        // After this call, the first modification clones instead of mutating, which is what keeps
        // the static caches above unchanged.
        return (GlideOptions) super.autoClone();
    }

    @Override
    @CheckResult
    public GlideOptions centerCrop() {
        return (GlideOptions) super.centerCrop();
    }

    @Override
    @CheckResult
    public GlideOptions centerInside() {
        return (GlideOptions) super.centerInside();
    }

    @Override
    @CheckResult
    public GlideOptions circleCrop() {
        return (GlideOptions) super.circleCrop();
    }

    @Override
    @CheckResult
    public GlideOptions decode(@NonNull Class<?> clazz) {
        return (GlideOptions) super.decode(clazz);
    }

    @Override
    @CheckResult
    public GlideOptions disallowHardwareConfig() {
        return (GlideOptions) super.disallowHardwareConfig();
    }

    @Override
    @CheckResult
    public GlideOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (GlideOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    @CheckResult
    public GlideOptions dontAnimate() {
        return (GlideOptions) super.dontAnimate();
    }

    @Override
    @CheckResult
    public GlideOptions dontTransform() {
        return (GlideOptions) super.dontTransform();
    }

    @Override
    @CheckResult
    public GlideOptions downsample(@NonNull DownsampleStrategy strategy) {
        return (GlideOptions) super.downsample(strategy);
    }

    @Override
    @CheckResult
    public GlideOptions encodeFormat(@NonNull Bitmap.CompressFormat format) {
        return (GlideOptions) super.encodeFormat(format);
    }

    @Override
    @CheckResult
    public GlideOptions encodeQuality(int quality) {
        return (GlideOptions) super.encodeQuality(quality);
    }

    @Override
    @CheckResult
    public GlideOptions error(@Nullable Drawable drawable) {
        return (GlideOptions) super.error(drawable);
    }

    @Override
    @CheckResult
    public GlideOptions error(@DrawableRes int id) {
        return (GlideOptions) super.error(id);
    }

    @Override
    @CheckResult
    public GlideOptions fallback(@DrawableRes int id) {
        return (GlideOptions) super.fallback(id);
    }

    @Override
    @CheckResult
    public GlideOptions fallback(@Nullable Drawable drawable) {
        return (GlideOptions) super.fallback(drawable);
    }

    @Override
    @CheckResult
    public GlideOptions fitCenter() {
        return (GlideOptions) super.fitCenter();
    }

    @Override
    @CheckResult
    public GlideOptions format(@NonNull DecodeFormat format) {
        return (GlideOptions) super.format(format);
    }

    @Override
    @CheckResult
    public GlideOptions frame(@IntRange(from = 0) long value) {
        return (GlideOptions) super.frame(value);
    }

    @Override
    @CheckResult
    public GlideOptions lock() {
        // A locked object throws on modification unless autoClone was enabled; call clone() first
        // to change it.
        return (GlideOptions) super.lock();
    }

    @Override
    @CheckResult
    public GlideOptions onlyRetrieveFromCache(boolean flag) {
        // When true, a load that misses both the memory and disk caches fails instead of fetching
        // the source.
        return (GlideOptions) super.onlyRetrieveFromCache(flag);
    }

    @Override
    @CheckResult
    public GlideOptions optionalCenterCrop() {
        // The optional variants apply only to resource types that have a matching transformation
        // and pass other types through, whereas centerCrop makes the transformation required.
        return (GlideOptions) super.optionalCenterCrop();
    }

    @Override
    @CheckResult
    public GlideOptions optionalCenterInside() {
        return (GlideOptions) super.optionalCenterInside();
    }

    @Override
    @CheckResult
    public GlideOptions optionalCircleCrop() {
        return (GlideOptions) super.optionalCircleCrop();
    }

    @Override
    @CheckResult
    public GlideOptions optionalFitCenter() {
        return (GlideOptions) super.optionalFitCenter();
    }

    @Override
    @CheckResult
    public GlideOptions optionalTransform(@NonNull Transformation transform) {
        return (GlideOptions) super.optionalTransform(transform);
    }

    @Override
    @CheckResult
    public <T> GlideOptions optionalTransform(@NonNull Class<T> resourceClass,
                                              @NonNull Transformation<T> transform) {
        // Registers the transformation for resourceClass only, and because it is optional it does
        // not fail loads of other types.
        return (GlideOptions) super.optionalTransform(resourceClass, transform);
    }

    @Override
    @CheckResult
    public GlideOptions override(int width, int height) {
        return (GlideOptions) super.override(width, height);
    }

    @Override
    @CheckResult
    public GlideOptions override(int size) {
        return (GlideOptions) super.override(size);
    }

    @Override
    @CheckResult
    public GlideOptions placeholder(@Nullable Drawable drawable) {
        return (GlideOptions) super.placeholder(drawable);
    }

    @Override
    @CheckResult
    public GlideOptions placeholder(@DrawableRes int id) {
        return (GlideOptions) super.placeholder(id);
    }

    @Override
    @CheckResult
    public GlideOptions priority(@NonNull Priority priority) {
        return (GlideOptions) super.priority(priority);
    }

    @Override
    @CheckResult
    public <T> GlideOptions set(@NonNull Option<T> option, @NonNull T value) {
        return (GlideOptions) super.set(option, value);
    }

    @Override
    @CheckResult
    public GlideOptions signature(@NonNull Key key) {
        return (GlideOptions) super.signature(key);
    }

    @Override
    @CheckResult
    public GlideOptions sizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        // Annotated 0.0 to 1.0, and the parent rejects values outside that range.
        return (GlideOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    @CheckResult
    public GlideOptions skipMemoryCache(boolean skipMemoryCache) {
        return (GlideOptions) super.skipMemoryCache(skipMemoryCache);
    }

    @Override
    @CheckResult
    public GlideOptions theme(@Nullable Resources.Theme theme) {
        // The theme is used when decoding drawable resources, so themed attributes resolve against
        // it.
        return (GlideOptions) super.theme(theme);
    }

    @Override
    @CheckResult
    public GlideOptions timeout(@IntRange(from = 0) int value) {
        return (GlideOptions) super.timeout(value);
    }

    @Override
    @CheckResult
    public GlideOptions transform(@NonNull Transformation transformation) {
        return (GlideOptions) super.transform(transformation);
    }

    @Override
    @SafeVarargs
    @CheckResult
    public final GlideOptions transform(@NonNull Transformation... transformations) {
        return (GlideOptions) super.transform(transformations);
    }

    @Override
    @CheckResult
    public <T> GlideOptions transform(@NonNull Class<T> resourceClass,
                                      @NonNull Transformation<T> transformation) {
        return (GlideOptions) super.transform(resourceClass, transformation);
    }

    @Override
    @Deprecated
    @SafeVarargs
    @CheckResult
    public final GlideOptions transforms(@NonNull Transformation... transformations) {
        // Deprecated alias that behaves as transform(Transformation...).
        return (GlideOptions) super.transforms(transformations);
    }

    @Override
    @CheckResult
    public GlideOptions useAnimationPool(boolean flag) {
        return (GlideOptions) super.useAnimationPool(flag);
    }

    @Override
    @CheckResult
    public GlideOptions useUnlimitedSourceGeneratorsPool(boolean flag) {
        // When true, source fetches may use an unbounded thread pool instead of the default
        // fixed-size one.
        return (GlideOptions) super.useUnlimitedSourceGeneratorsPool(flag);
    }

    @Override
    @CheckResult
    public GlideOptions clone() {
        // The copy is unlocked and has autoClone cleared, so it can be edited directly; this is
        // how to customize one of the cached instances.
        return (GlideOptions) super.clone();
    }
}
