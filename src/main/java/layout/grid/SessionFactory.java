/*
 * Creates a Session from Credentials and an Engine, the products of CredentialsFactory and
 * EngineFactory. get() asks the credentials provider before the engine provider and builds a new
 * Session on each call; the factory holds no Session itself.
 */
package layout.grid;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionFactory implements Factory<Session> {
  private final Provider<Credentials> credentials;

  private final Provider<Engine> engine;

  public SessionFactory(Provider<Credentials> credentials, Provider<Engine> engine) {
    this.credentials = credentials;
    this.engine = engine;
  }

  @Override
  public Session get() {
    return newInstance(credentials.get(), engine.get());
  }

  public static SessionFactory create(Provider<Credentials> credentials, Provider<Engine> engine) {
    return new SessionFactory(credentials, engine);
  }

  public static Session newInstance(Credentials credentials, Engine engine) {
    return new Session(credentials, engine);
  }
}
