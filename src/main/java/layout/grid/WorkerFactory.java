/*
 * Builds a Worker around the Feed that its one provider returns. Each get() calls the provider
 * again, so two Workers share a Feed only if the provider returns the same object.
 */
package layout.grid;

import feeds.Feed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkerFactory implements Factory<Worker> {
  private final Provider<Feed> source;

  public WorkerFactory(Provider<Feed> source) {
    this.source = source;
  }

  @Override
  public Worker get() {
    return newInstance(source.get());
  }

  public static WorkerFactory create(Provider<Feed> source) {
    return new WorkerFactory(source);
  }

  public static Worker newInstance(Feed source) {
    return new Worker(source);
  }
}
