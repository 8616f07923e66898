/*
 * Supplies a new Counter on each get() and needs no inputs; create() returns one shared factory
 * from a holder class that the JVM initializes on first use.
 */
package layout.grid;

import dagger.internal.Factory;

public final class CounterFactory implements Factory<Counter> {
  @Override
  public Counter get() {
    return newInstance();
  }

  public static CounterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Counter newInstance() {
    return new Counter();
  }

  private static final class InstanceHolder {
    private static final CounterFactory INSTANCE = new CounterFactory();
  }
}
