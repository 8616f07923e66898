package layout.grid;

import DY.c_2;

import javax.inject.Provider;

public final class ToggleFactory implements c_2<Toggle> {
  private final Provider<Boolean> flag;

  public ToggleFactory(Provider<Boolean> flag) {
    this.flag = flag;
  }

  @Override
  public Toggle get() {
    // Unboxes the provider's Boolean; a null result throws NullPointerException here instead of
    // reaching Toggle.
    return newInstance(flag.get());
  }

  public static ToggleFactory create(Provider<Boolean> flag) {
    return new ToggleFactory(flag);
  }

  public static Toggle newInstance(boolean flag) {
    return new Toggle(flag);
  }
}
