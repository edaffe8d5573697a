/*
 * Singleton Glide key that writes nothing into the disk cache digest, so it leaves a cache key
 * unchanged.
 */
package app.signature;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

public final class EmptySignature implements Key {

  private static final EmptySignature INSTANCE = new EmptySignature();

  private EmptySignature() {
  }

  public static EmptySignature obtain() {
    return INSTANCE;
  }

  public String toString() {
    return "EmptySignature";
  }

  public void updateDiskCacheKey(MessageDigest messageDigest) {
  }
}
