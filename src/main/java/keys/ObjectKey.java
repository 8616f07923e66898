package keys;

import A3.e_2;

import W3.j_2;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public final class ObjectKey implements e_2 {
  private final Object object;

  public ObjectKey(@NonNull Object object) {
    this.object = j_2.d(object);
  }

  @Override
  public void b(@NonNull MessageDigest messageDigest) {
    // The digest sees only the object's toString bytes, encoded with e_2.a.
    messageDigest.update(object.toString().getBytes(e_2.a));
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof ObjectKey) {
      ObjectKey other = (ObjectKey) o;
      // Equality and hashCode delegate to the wrapped object, so keys match when their objects are
      // equal.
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
