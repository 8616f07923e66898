/*
 * Supplies one shared Key whose updateDiskCacheKey writes nothing to the digest, so it leaves any
 * disk cache key unchanged; callers take it from getInstance because the constructor is private.
 */
package keys;

import com.bumptech.glide.load.Key;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public final class EmptySignature implements Key {
  private static final EmptySignature INSTANCE = new EmptySignature();

  private EmptySignature() {}

  @NonNull
  public static EmptySignature getInstance() {
    return INSTANCE;
  }

  // Do nothing.
  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
  }

  @Override
  public String toString() {
    return "EmptySignature";
  }
}
