/*
 * Supplies a fresh Credentials on each get() and needs no inputs; the factory itself is one shared
 * instance, built lazily when create() first touches the holder class.
 */
package layout.grid;

import dagger.internal.Factory;

public final class CredentialsFactory implements Factory<Credentials> {
  @Override
  public Credentials get() {
    return newInstance();
  }

  public static CredentialsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Credentials newInstance() {
    return new Credentials();
  }

  private static final class InstanceHolder {
    private static final CredentialsFactory INSTANCE = new CredentialsFactory();
  }
}
