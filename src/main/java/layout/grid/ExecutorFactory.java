/*
 * Pairs a TaskRunner with an ExecutorService to build an Executor. get() fetches both from their
 * providers on every call, so whether Executors share a pool depends on what the pool provider
 * returns, not on this factory.
 */
package layout.grid;

import java.util.concurrent.ExecutorService;

import runtime.TaskRunner;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExecutorFactory implements Factory<Executor> {
  private final Provider<TaskRunner> taskRunner;

  private final Provider<ExecutorService> pool;

  public ExecutorFactory(Provider<TaskRunner> taskRunner, Provider<ExecutorService> pool) {
    this.taskRunner = taskRunner;
    this.pool = pool;
  }

  @Override
  public Executor get() {
    return newInstance(taskRunner.get(), pool.get());
  }

  public static ExecutorFactory create(Provider<TaskRunner> taskRunner,
      Provider<ExecutorService> pool) {
    return new ExecutorFactory(taskRunner, pool);
  }

  public static Executor newInstance(TaskRunner taskRunner, ExecutorService pool) {
    return new Executor(taskRunner, pool);
  }
}
