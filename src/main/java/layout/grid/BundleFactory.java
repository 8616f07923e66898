/*
 * Builds a Bundle2 from a Store and a Pipeline, the types that StoreFactory and PipelineFactory
 * produce. Each get() pulls both from their providers, so every call yields a fresh Bundle2.
 */
package layout.grid;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BundleFactory implements Factory<Bundle2> {
  private final Provider<Store> store;

  private final Provider<Pipeline> pipeline;

  public BundleFactory(Provider<Store> store, Provider<Pipeline> pipeline) {
    this.store = store;
    this.pipeline = pipeline;
  }

  @Override
  public Bundle2 get() {
    // The store provider is asked before the pipeline provider because Java evaluates arguments
    // left to right.
    return newInstance(store.get(), pipeline.get());
  }

  public static BundleFactory create(Provider<Store> store, Provider<Pipeline> pipeline) {
    return new BundleFactory(store, pipeline);
  }

  public static Bundle2 newInstance(Store store, Pipeline pipeline) {
    return new Bundle2(store, pipeline);
  }
}
