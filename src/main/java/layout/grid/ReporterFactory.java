/*
 * Creates a Reporter from an Android Context and the Storage that StorageFactory produces. Both
 * providers are queried on each get(), so every call returns a new Reporter holding whatever
 * Context the provider supplies at that moment.
 */
package layout.grid;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReporterFactory implements Factory<Reporter> {
  private final Provider<Context> context;

  private final Provider<Storage> storage;

  public ReporterFactory(Provider<Context> context, Provider<Storage> storage) {
    this.context = context;
    this.storage = storage;
  }

  @Override
  public Reporter get() {
    return newInstance(context.get(), storage.get());
  }

  public static ReporterFactory create(Provider<Context> context, Provider<Storage> storage) {
    return new ReporterFactory(context, storage);
  }

  public static Reporter newInstance(Context context, Storage storage) {
    return new Reporter(context, storage);
  }
}
