/*
 * Wraps any non-null object as a Glide key. Its equality and hash follow the wrapped object, while
 * the disk cache digest uses the object's toString bytes.
 */
package app.signature;

import com.bumptech.glide.util.Preconditions;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

public final class ObjectKey implements Key {

  private final Object key;

  public ObjectKey(Object object) {
    this.key = Preconditions.checkNotNull(object);
  }

  public boolean equals(Object o) {
    if (o instanceof ObjectKey) {
      ObjectKey other = (ObjectKey) o;
      return this.key.equals(other.key);
    } else {
      return false;
    }
  }

  public int hashCode() {
    return this.key.hashCode();
  }

  public String toString() {
    return "ObjectKey{object=" + this.key + '}';
  }

  public void updateDiskCacheKey(MessageDigest messageDigest) {
    // As a result, ObjectKey(42) and ObjectKey("42") are unequal yet feed identical bytes to the
    // digest.
    messageDigest.update(this.key.toString().getBytes(Key.CHARSET));
  }
}
