/*
 * Hands out new GridFitEvaluator instances, the type that PipelineFactory and StoreFactory take as
 * input. create() always returns the same factory object, which is created when the holder class
 * is first loaded.
 */
package layout.grid;

import dagger.internal.Factory;

public final class RepositoryFactory implements Factory<GridFitEvaluator> {
  @Override
  public GridFitEvaluator get() {
    return newInstance();
  }

  public static RepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GridFitEvaluator newInstance() {
    return new GridFitEvaluator();
  }

  private static final class InstanceHolder {
    private static final RepositoryFactory INSTANCE = new RepositoryFactory();
  }
}
