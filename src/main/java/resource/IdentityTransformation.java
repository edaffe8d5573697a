/*
 * A Glide Transformation that returns each resource unchanged and adds nothing to the disk cache
 * key. The constructor is private, and get() returns the single shared instance.
 */
package resource;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;

public final class IdentityTransformation implements Transformation {

    private static final Transformation instance = new IdentityTransformation();

    private IdentityTransformation() {

    }

    @NonNull
    public static <T> IdentityTransformation get() {
        // The stored Transformation is created as an IdentityTransformation, so this cast always
        // succeeds.
        return (IdentityTransformation) instance;
    }

    @NonNull
    @Override
    public Resource transform(@NonNull Context context, @NonNull Resource resource, int outWidth, int outHeight) {
        // 不对原图做任何变换 直接返回
        return resource;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Do nothing.
    }

}
