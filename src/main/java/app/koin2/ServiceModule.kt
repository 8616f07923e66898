/*
 * Registers the socket, connection and reporting classes in a given Koin module, and Koin builds
 * each one through its constructor using parameters resolved from the same container. Two classes
 * are singletons that also answer to an interface type, and every other definition yields a fresh
 * instance on each request.
 */
package app.koin2

import app.connection.ConnectionPresenter
import app.websocket.WebSocketConnectionFactory
import app.websocket.WebSocketRequestBuilder
import app.websocket.WebSocketStateMapper
import app.socket3.MessageSender
import app.socket3.OutgoingMessageSink
import app.socket3.OutputMessagesQueue
import app.socket.SocketMessagesHandler
import app.socket2.SocketQuoteMapper
import network.socket.AppWebSocketConnectionImpl
import network.socket.ConnectionKeepAlive
import network.socket.HeartbeatMessageFactory
import network.socket.PersistentConnection
import socket.reporting.SocketErrorReporter
import socket.reporting.SocketMessageLogger
import socket2.SocketUrlProvider
import socket2.SocketUrlSource
import websocket.client.OkHttpClientProvider
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind

@Suppress("RemoveExplicitTypeArguments")
public fun registerDefinitions(module: Module) {
    // run makes the module the receiver, so singleOf, factoryOf and factory register into it.
    module.run {
        // One instance is shared, and bind gives requests for ConnectionPresenter that same
        // object.
        singleOf(::AppWebSocketConnectionImpl)
            .bind<ConnectionPresenter>()
        singleOf(::SocketMessagesHandler)
            .bind<OutgoingMessageSink>()
        factoryOf(::SocketQuoteMapper)

        // factoryOf builds a new instance at every lookup, so these objects are never shared
        // through Koin.
        factoryOf(::ConnectionKeepAlive)
        factoryOf(::HeartbeatMessageFactory)
        // Lookups of SocketUrlSource also get a new SocketUrlProvider.
        factoryOf(::SocketUrlProvider)
            .bind<SocketUrlSource>()
        factoryOf(::OkHttpClientProvider)
        factoryOf(::WebSocketRequestBuilder)
        factoryOf(::MessageSender)
        factoryOf(::WebSocketConnectionFactory)
        factoryOf(::PersistentConnection)
        // The first constructor parameter keeps its default value.
        factory { OutputMessagesQueue(coroutineContextProvider = get()) }
        factoryOf(::SocketErrorReporter)
        factoryOf(::WebSocketStateMapper)
        factoryOf(::SocketMessageLogger)
    }
}
