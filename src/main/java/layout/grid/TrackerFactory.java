/*
 * Supplies a new Tracker2 on every get() and needs no inputs; create() returns one shared factory
 * from a holder class that the JVM initializes on first use.
 */
package layout.grid;

import dagger.internal.Factory;

public final class TrackerFactory implements Factory<Tracker2> {
  @Override
  public Tracker2 get() {
    return newInstance();
  }

  public static TrackerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Tracker2 newInstance() {
    return new Tracker2();
  }

  private static final class InstanceHolder {
    private static final TrackerFactory INSTANCE = new TrackerFactory();
  }
}
