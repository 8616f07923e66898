/*
 * Builds a Router from a map of Handler2 objects keyed by string and a separate fallback Handler2.
 * Both are resolved again on each get(). The wildcard map type lets the provider supply a map of
 * any Handler2 subtype, and this factory passes that map on as received.
 */
package layout.grid;

import java.util.Map;

import handlers.Handler2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RouterFactory implements Factory<Router> {
  private final Provider<Map<String, ? extends Handler2>> handlers;

  private final Provider<Handler2> fallback;

  public RouterFactory(Provider<Map<String, ? extends Handler2>> handlers,
      Provider<Handler2> fallback) {
    this.handlers = handlers;
    this.fallback = fallback;
  }

  @Override
  public Router get() {
    return newInstance(handlers.get(), fallback.get());
  }

  public static RouterFactory create(Provider<Map<String, ? extends Handler2>> handlers,
      Provider<Handler2> fallback) {
    return new RouterFactory(handlers, fallback);
  }

  public static Router newInstance(Map<String, ? extends Handler2> handlers, Handler2 fallback) {
    return new Router(handlers, fallback);
  }
}
