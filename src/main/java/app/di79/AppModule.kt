/*
 * Registers Koin definitions for socket quote and exchange-state handling, subscription queueing,
 * caching and logging. Buffers, the subscription queue and the cache are singletons, so every
 * subscriber and sender built by the factories shares that state.
 */
package app.di79

import app.connection.ConnectionPresenter
import app.calretia.ExchangeStateMessageHandler
import app.calretia.LiveSubscriptionManager
import app.calretia.QuoteMessageHandler
import app.calretia.SocketLogger
import app.calretia.SocketSubscriberImpl
import app.calretia.SubscriptionSender
import app.calretia.SubscriptionSenderImpl
import app.obvotia.CacheUseCase
import app.obvotia.ExchangeUpdateBuffer
import app.obvotia.GsonProvider
import app.obvotia.QuoteUpdateBuffer
import app.obvotia.SubscriptionQueue
import app.logs.prefs.SocketLogPrefs
import app.util3.CoroutineDispatchers
import com.google.gson.Gson
import org.koin.core.module.Module
import org.koin.dsl.bind
import rtq.RtqReplacer
import socket.SocketRequestMapper

/**
 * Takes a caller-supplied module, so any definitions it receives elsewhere are kept alongside
 * these.
 */
fun registerDefinitions(module: Module) {
	module.run {
		single { QuoteUpdateBuffer() }
		factory { GsonProvider() }
		factory { QuoteMessageHandler(get(), get(), get(), get()) }

		single { ExchangeUpdateBuffer() }
		factory { ExchangeStateMessageHandler(get(), get()) }

		factory { SocketRequestMapper() }
		// As a single, one queue serves every subscriber and sender instance; its constructor
		// argument is resolved by type.
		single { SubscriptionQueue(get()) }
		factory { SocketLogger(get<SocketLogPrefs>()) }
		single { CacheUseCase(get<CoroutineDispatchers>()) }
		// Because this is a factory, each lookup of LiveSubscriptionManager yields a fresh
		// SocketSubscriberImpl.
		factory {
			SocketSubscriberImpl(
				get<ConnectionPresenter>(),
				get<CoroutineDispatchers>(),
				get<SubscriptionQueue>(),
				get<CacheUseCase>(),
				get<RtqReplacer>(),
				get<SocketLogger>(),
			)
		} bind LiveSubscriptionManager::class
		// Resolving SubscriptionSender likewise builds a new instance each time, over the shared
		// queue and cache.
		factory {
			SubscriptionSenderImpl(
				get<ConnectionPresenter>(),
				get<Gson>(),
				get<SocketRequestMapper>(),
				get<CoroutineDispatchers>(),
				get<SubscriptionQueue>(),
				get<CacheUseCase>(),
				get<SocketLogger>(),
			)
		} bind SubscriptionSender::class
	}
}
