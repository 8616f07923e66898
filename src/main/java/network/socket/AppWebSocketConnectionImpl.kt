/*
 * Runs a persistent socket connection whose life follows the app's foreground state. After start,
 * three coroutines in one main-dispatcher scope do the work. One collects the foreground flag to
 * connect or disconnect. One mirrors the socket's connected state and restarts or closes the
 * message sender. One passes incoming socket messages to the outgoing sink. Messages from
 * showMessage go out through the sender.
 */
package network.socket

import app.connection.ConnectionPresenter
import app.lifecycle.AppLifecycleStateRepository
import app.socket3.MessageSender
import app.socket3.OutgoingMessageSink
import app.util3.CoroutineDispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import socket.reporting.SocketMessageLogger
import java.util.concurrent.atomic.AtomicBoolean

class AppWebSocketConnectionImpl(
    private val keepAlive: ConnectionKeepAlive,
    private val persistentConnection: PersistentConnection,
    private val messagesHandler: OutgoingMessageSink,
    private val appLifecycleStateRepository: AppLifecycleStateRepository,
    private val coroutineContextProvider: CoroutineDispatchers,
    private val messageSender: MessageSender,
    private val webSocketLogs: SocketMessageLogger,
) : ConnectionPresenter {
    private val connectionInitialized = AtomicBoolean(false)
    private val scope = coroutineContextProvider.newScope(coroutineContextProvider.mainDispatcher)
    private val connectedState = MutableStateFlow(false)
    override fun isConnected(): StateFlow<Boolean> =
        connectedState.asStateFlow()

    private fun collectAppLifecycleState() {
        scope.launch {
            // A StateFlow hands each new collector its current value, so this acts at once: if the
            // app is in the background at start, stopConnection runs before any connect.
            appLifecycleStateRepository.observeAppForeground().collect { isForeground ->
                webSocketLogs.log("collectAppLifeCycleState $isForeground")
                if (isForeground) {
                    startConnection()
                } else {
                    stopConnection()
                }
            }
        }
    }

    private fun collectMessages() {
        scope.launch {
            persistentConnection.messages.collect {
                messagesHandler.send(it)
            }
        }
    }

    private fun collectSocketState() {
        scope.launch {
            persistentConnection.connectedState.collect { isConnected ->
                webSocketLogs.log("isConnected $isConnected")
                connectedState.emit(isConnected)
                // Each reconnect restarts the sender against the connection, and each drop closes
                // it, even when stopConnection has already closed it.
                if (isConnected) {
                    messageSender.restartSendingMessages(persistentConnection)
                } else {
                    messageSender.close()
                }
            }
        }
    }

    private fun startConnection() {
        webSocketLogs.log("startConnection")
        persistentConnection.connect()
        keepAlive.start(persistentConnection)
    }

    /**
     * The sender and keep-alive are halted before the connection itself is dropped.
     */
    private fun stopConnection() {
        webSocketLogs.log("stopConnection")
        messageSender.close()
        keepAlive.stop()
        persistentConnection.disconnect()
    }

    override fun start() {
        // getAndSet flips the flag and returns the old value, so a second call, even from another
        // thread, throws instead of launching duplicate collectors.
        if (connectionInitialized.getAndSet(true)) {
            throw Exception("AppWebSocketConnection.initConnection should be called only once")
        }
        collectSocketState()
        collectMessages()
        collectAppLifecycleState()
    }

    override fun showMessage(message: String) {
        webSocketLogs.log("sendMessage $message")
        messageSender.sendMessage(message)
    }
}
