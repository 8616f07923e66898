/*
 * Builds a Toggle from a single boolean supplied by a provider, which is read again on each get().
 */
package layout.grid;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ToggleFactory implements Factory<Toggle> {
  private final Provider<Boolean> flag;

  public ToggleFactory(Provider<Boolean> flag) {
    this.flag = flag;
  }

  @Override
  public Toggle get() {
    // The Boolean is unboxed when it is passed to newInstance, so a provider that returns null
    // throws NullPointerException here.
    return newInstance(flag.get());
  }

  public static ToggleFactory create(Provider<Boolean> flag) {
    return new ToggleFactory(flag);
  }

  public static Toggle newInstance(boolean flag) {
    return new Toggle(flag);
  }
}
