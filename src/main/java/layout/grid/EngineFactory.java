/*
 * Assembles an Engine from a Logger, Scheduler, Dispatcher and Network2, each drawn from its own
 * provider. The factory keeps only the providers and resolves nothing until get(), which calls
 * every provider again and builds a new Engine each time.
 */
package layout.grid;

import runtime.Dispatcher;
import runtime.Logger;
import runtime.Scheduler;

import components.Network2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EngineFactory implements Factory<Engine> {
  private final Provider<Logger> logger;

  private final Provider<Scheduler> scheduler;

  private final Provider<Dispatcher> dispatcher;

  private final Provider<Network2> network;

  public EngineFactory(Provider<Logger> logger, Provider<Scheduler> scheduler,
      Provider<Dispatcher> dispatcher, Provider<Network2> network) {
    this.logger = logger;
    this.scheduler = scheduler;
    this.dispatcher = dispatcher;
    this.network = network;
  }

  @Override
  public Engine get() {
    // Arguments are evaluated in written order, so the logger provider runs first and the network
    // provider last; a provider that throws stops the build before the later providers run.
    return newInstance(logger.get(), scheduler.get(), dispatcher.get(), network.get());
  }

  public static EngineFactory create(Provider<Logger> logger, Provider<Scheduler> scheduler,
      Provider<Dispatcher> dispatcher, Provider<Network2> network) {
    return new EngineFactory(logger, scheduler, dispatcher, network);
  }

  public static Engine newInstance(Logger logger, Scheduler scheduler, Dispatcher dispatcher,
      Network2 network) {
    return new Engine(logger, scheduler, dispatcher, network);
  }
}
