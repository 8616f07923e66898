/*
 * Supplies DivExtensionController instances. Each get call pulls the current handler list from the
 * injected Provider and wraps it in a new controller, and nothing is cached here. The static
 * helpers build the factory or the controller directly.
 */
package app.providers;

import java.util.List;

import javax.inject.Provider;

public final class ListFactory implements quotedetail.Factory<DivExtensionController> {
  private final Provider<List<? extends DivExtensionHandler>> provider;

  public ListFactory(Provider<List<? extends DivExtensionHandler>> provider) {
    this.provider = provider;
  }

  @Override
  public DivExtensionController get() {
    return newInstance(provider.get());
  }

  public static ListFactory create(Provider<List<? extends DivExtensionHandler>> provider) {
    return new ListFactory(provider);
  }

  public static DivExtensionController newInstance(List<? extends DivExtensionHandler> handlers) {
    return new DivExtensionController(handlers);
  }
}
