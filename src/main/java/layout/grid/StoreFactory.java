/*
 * Builds a Store from a Context, a Settings2, the GridFitEvaluator and a Preferences. All four
 * providers are resolved on each get(), in the order context, settings, evaluator, preferences,
 * and then a new Store is built.
 */
package layout.grid;

import android.content.Context;

import settings.Preferences;
import settings.Settings2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreFactory implements Factory<Store> {
  private final Provider<Context> context;

  private final Provider<Settings2> settings;

  private final Provider<GridFitEvaluator> repository;

  private final Provider<Preferences> config;

  public StoreFactory(Provider<Context> context, Provider<Settings2> settings,
      Provider<GridFitEvaluator> repository, Provider<Preferences> config) {
    this.context = context;
    this.settings = settings;
    this.repository = repository;
    this.config = config;
  }

  @Override
  public Store get() {
    return newInstance(context.get(), settings.get(), repository.get(), config.get());
  }

  public static StoreFactory create(Provider<Context> context, Provider<Settings2> settings,
      Provider<GridFitEvaluator> repository, Provider<Preferences> config) {
    return new StoreFactory(context, settings, repository, config);
  }

  /**
   * Lets a Store be built from ready-made values without providers; the repository parameter
   * carries the GridFitEvaluator and config carries the Preferences, and both go to Store's
   * constructor in this order.
   */
  public static Store newInstance(Context context, Settings2 settings, GridFitEvaluator repository,
      Preferences config) {
    return new Store(context, settings, repository, config);
  }
}
