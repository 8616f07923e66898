/*
 * Wraps one non-null object as a Key: equality and hash code delegate to the wrapped object, while
 * the disk cache digest is fed only the bytes of its toString.
 */
package keys;

import com.bumptech.glide.load.Key;

import com.bumptech.glide.util.Preconditions;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public final class ObjectKey implements Key {
  private final Object object;

  public ObjectKey(@NonNull Object object) {
    // Preconditions.checkNotNull throws on null, so every later method can call methods on object
    // without a null check.
    this.object = Preconditions.checkNotNull(object);
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    // The digest sees only the object's toString bytes, encoded with Key.CHARSET.
    messageDigest.update(object.toString().getBytes(Key.CHARSET));
  }

  /**
   * Two keys with equal objects compare equal even if their toString texts differ, and would then
   * feed different bytes to the digest.
   */
  @Override
  public boolean equals(Object o) {
    if (o instanceof ObjectKey) {
      ObjectKey other = (ObjectKey) o;
      return object.equals(other.object);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return object.hashCode();
  }

  @Override
  public String toString() {
    return "ObjectKey{" + "object=" + object + '}';
  }
}
