/*
 * Builds a Pipeline from nineteen collaborators, among them the GridFitEvaluator that
 * RepositoryFactory makes, a Transport, a Sink and a DivExtensionController. The constructor
 * stores one provider per collaborator, get() resolves all nineteen and passes them to
 * newInstance, and create() is a static alternative to the constructor. Because every value
 * travels by position, adding, removing or reordering a collaborator means changing the
 * constructor, create, get and newInstance together.
 */
package layout.grid;

import components.Compressor;
import components.Formatter;
import components.Listener;
import components.Mapper;
import components.Parser;
import components.Reader2;
import components.Retry;
import components.Sender;
import components.Serializer;
import components.Sink;
import components.Throttle;
import components.Token;
import components.Transport;
import components.Validator;
import components.Writer2;

import timing.Timer2;

import events.Event;

import app.providers.DivExtensionController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PipelineFactory implements Factory<Pipeline> {
  /**
   * Field names do not follow their types; for example, store holds a Serializer provider and
   * config holds a Sink provider. Match fields to arguments by type and position, not by name.
   */
  private final Provider<GridFitEvaluator> repository;

  private final Provider<Transport> transport;

  private final Provider<Sender> session;

  private final Provider<Serializer> store;

  private final Provider<Throttle> cache;

  private final Provider<Retry> encoder;

  private final Provider<Token> decoder;

  private final Provider<Timer2> authenticator;

  private final Provider<Reader2> policy;

  private final Provider<Event> sync;

  private final Provider<Parser> queue;

  private final Provider<Listener> channel;

  private final Provider<Compressor> client;

  private final Provider<Mapper> binder;

  private final Provider<Validator> observer;

  private final Provider<Writer2> handler;

  private final Provider<Formatter> monitor;

  private final Provider<DivExtensionController> metrics;

  private final Provider<Sink> config;

  /**
   * This constructor only stores the providers and creates no collaborator, so a Pipeline's
   * dependencies are not resolved until get() is called.
   */
  public PipelineFactory(Provider<GridFitEvaluator> repository, Provider<Transport> transport,
      Provider<Sender> session, Provider<Serializer> store, Provider<Throttle> cache,
      Provider<Retry> encoder, Provider<Token> decoder, Provider<Timer2> authenticator,
      Provider<Reader2> policy, Provider<Event> sync, Provider<Parser> queue,
      Provider<Listener> channel, Provider<Compressor> client, Provider<Mapper> binder,
      Provider<Validator> observer, Provider<Writer2> handler, Provider<Formatter> monitor,
      Provider<DivExtensionController> metrics, Provider<Sink> config) {
    this.repository = repository;
    this.transport = transport;
    this.session = session;
    this.store = store;
    this.cache = cache;
    this.encoder = encoder;
    this.decoder = decoder;
    this.authenticator = authenticator;
    this.policy = policy;
    this.sync = sync;
    this.queue = queue;
    this.channel = channel;
    this.client = client;
    this.binder = binder;
    this.observer = observer;
    this.handler = handler;
    this.monitor = monitor;
    this.metrics = metrics;
    this.config = config;
  }

  @Override
  public Pipeline get() {
    // Providers are queried left to right, from the GridFitEvaluator provider to the Sink
    // provider. Each call queries all nineteen again and returns a new Pipeline, and if any
    // provider throws, the later ones are never asked.
    return newInstance(repository.get(), transport.get(), session.get(), store.get(), cache.get(), encoder.get(), decoder.get(), authenticator.get(), policy.get(), sync.get(), queue.get(), channel.get(), client.get(), binder.get(), observer.get(), handler.get(), monitor.get(), metrics.get(), config.get());
  }

  public static PipelineFactory create(Provider<GridFitEvaluator> repository,
      Provider<Transport> transport, Provider<Sender> session, Provider<Serializer> store,
      Provider<Throttle> cache, Provider<Retry> encoder, Provider<Token> decoder,
      Provider<Timer2> authenticator, Provider<Reader2> policy, Provider<Event> sync,
      Provider<Parser> queue, Provider<Listener> channel, Provider<Compressor> client,
      Provider<Mapper> binder, Provider<Validator> observer, Provider<Writer2> handler,
      Provider<Formatter> monitor, Provider<DivExtensionController> metrics,
      Provider<Sink> config) {
    // Works the same as calling the constructor directly; unlike the no-argument factories in this
    // package, it returns a new factory on every call.
    return new PipelineFactory(repository, transport, session, store, cache, encoder, decoder, authenticator, policy, sync, queue, channel, client, binder, observer, handler, monitor, metrics, config);
  }

  public static Pipeline newInstance(GridFitEvaluator repository, Transport transport, Sender session,
      Serializer store, Throttle cache, Retry encoder, Token decoder, Timer2 authenticator,
      Reader2 policy, Event sync, Parser queue, Listener channel, Compressor client, Mapper binder,
      Validator observer, Writer2 handler, Formatter monitor, DivExtensionController metrics,
      Sink config) {
    // Forwards all nineteen arguments unchanged and in the same order, so this is the one place
    // where they meet Pipeline's constructor.
    return new Pipeline(repository, transport, session, store, cache, encoder, decoder, authenticator, policy, sync, queue, channel, client, binder, observer, handler, monitor, metrics, config);
  }
}
