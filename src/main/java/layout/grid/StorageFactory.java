/*
 * Produces a new Storage on each get(), the type ReporterFactory consumes. It needs no inputs, so
 * create() returns one lazily built shared factory.
 */
package layout.grid;

import dagger.internal.Factory;

public final class StorageFactory implements Factory<Storage> {
  @Override
  public Storage get() {
    return newInstance();
  }

  public static StorageFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Storage newInstance() {
    return new Storage();
  }

  private static final class InstanceHolder {
    private static final StorageFactory INSTANCE = new StorageFactory();
  }
}
