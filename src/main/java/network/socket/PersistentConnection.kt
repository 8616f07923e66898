/*
 * Keeps one WebSocket open and reconnects with growing delays after failures. Connect and
 * disconnect work runs one task at a time on a limited-parallelism scope, in call order. Each new
 * socket gets its own scope, which forwards its messages and open state into the public flows and
 * triggers reconnects. That scope is cancelled before the socket is replaced.
 */
package network.socket

import app.util3.CoroutineDispatchers
import app.websocket.WebSocketConnection
import app.websocket.WebSocketConnectionFactory
import app.websocket.WebSocketState
import app.websocket.WebSocketStateMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import socket.reporting.SocketErrorReporter
import socket.reporting.SocketMessageLogger

class PersistentConnection internal constructor(
  private val webSocketFactory: WebSocketConnectionFactory,
  private val webSocketReporting: SocketErrorReporter,
  private val coroutineContextProvider: CoroutineDispatchers,
  private val webSocketStateMapper: WebSocketStateMapper,
  private val webSocketLogs: SocketMessageLogger,
) {
  // used to safely access connection fields
  private val dispatcher = Dispatchers.Default.limitedParallelism(1)
  private val scope = coroutineContextProvider.newScope(dispatcher)

  private var socket: WebSocketConnection? = null
  private val connectionStateFlow = MutableStateFlow(false)
  /**
   * Emitting never suspends: with one spare slot and DROP_OLDEST, a collector that falls behind
   * loses the older pending message.
   */
  private val mutableMessages =
    MutableSharedFlow<String>(
      extraBufferCapacity = 1,
      onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
  val messages = mutableMessages.asSharedFlow()
  val connectedState: StateFlow<Boolean> = connectionStateFlow.asStateFlow()

  private var reconnectAttempts = 0
  private var connectionScope: CoroutineScope? = null

  fun sendMessage(message: String): Boolean {
    // Returns false when no socket exists yet; connect only queues its work, so a send made right
    // after it can fail.
    return socket?.send(message) ?: false
  }

  fun connect() {
    connectSocket()
  }

  fun disconnect() {
    disconnectSocket()
  }

  private fun connectSocket() {
    scope.launch {
      // disconnect before creating new connection
      connectionScope?.cancel()
      socket?.close()
      val newSocket = webSocketFactory.createConnection()
      newSocket.connect()
      socket = newSocket

      val newScope = coroutineContextProvider.newScope(coroutineContextProvider.mainDispatcher)
      startCollectingStates(newScope)
      startCollectingMessages(newScope)
      connectionScope = newScope
    }
  }

  private fun disconnectSocket() {
    scope.launch {
      connectionScope?.cancel()
      socket?.close()
      // Emitted directly because cancelling the connection scope stops the state collector from
      // reporting the close.
      connectionStateFlow.emit(false)
    }
  }

  private suspend fun reconnect(lastState: WebSocketState) {
    // The delay grows linearly with the attempt count, so the third attempt in a row waits 3000
    // ms. Past 20 attempts the limit is reported and the count restarts at 1, so waits cycle
    // between 1 and 20 seconds. An Open state resets the count to 0.
    reconnectAttempts++
    if (reconnectAttempts > 20) {
      webSocketReporting.reportReconnectLimit(lastState)
      reconnectAttempts = 1
    }
    val reconnectInMillis = 1000L * reconnectAttempts
    webSocketLogs.log("Reconnect $reconnectAttempts in $reconnectInMillis millis.")
    delay(reconnectInMillis)
    // Both calls only queue work on the serial scope, so the old socket is closed before the new
    // one is created.
    disconnectSocket()
    connectSocket()
  }

  private fun startCollectingMessages(coroutineScope: CoroutineScope) {
    socket?.messages?.onEach { message -> mutableMessages.emit(message) }?.launchIn(coroutineScope)
  }

  private fun startCollectingStates(coroutineScope: CoroutineScope) {
    socket?.state
      ?.onEach { state ->
        when (state) {
          is WebSocketState.Open -> reconnectAttempts = 0

          is WebSocketState.Failed -> {
            coroutineScope.launch { reconnect(state) }
          }

          is WebSocketState.Closed -> {
            // A close with code 4999 is left closed; any other close code schedules a reconnect.
            if (state.code != 4999) {
              coroutineScope.launch { reconnect(state) }
            }
          }

          else -> {}
        }
      }
      ?.map { webSocketStateMapper.isOpen(it) }
      ?.onEach { value -> connectionStateFlow.emit(value) }
      ?.launchIn(coroutineScope)
  }
}
