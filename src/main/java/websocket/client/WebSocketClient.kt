/*
 * Wraps an OkHttp web socket behind WebSocketConnection, exposing connection state as a StateFlow
 * and incoming text as a SharedFlow. connect builds the request and client and attaches one
 * listener. Its callbacks log each event and push a new state or message into the flows. send
 * checks that connect has run and that the mapper does not report the state as closed before it
 * writes. When the server starts a close, this side also closes.
 */
package websocket.client

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import app.websocket.WebSocketConnection
import app.websocket.WebSocketRequestBuilder
import app.websocket.WebSocketState
import app.websocket.WebSocketStateMapper
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import socket.reporting.SocketMessageLogger

internal class WebSocketClient(
    private val requestBuilder: WebSocketRequestBuilder,
    private val clientProvider: OkHttpClientProvider,
    private val webSocketStateMapper: WebSocketStateMapper,
    private val webSocketLogs: SocketMessageLogger
) : WebSocketConnection {

    /**
     * Set only by connect. It stays null until then, and both close and send read it.
     */
    private var webSocket: WebSocket? = null
    /**
     * Starts as Disconnected. After that, only the listener callbacks change it.
     */
    private val stateFlow = MutableStateFlow<WebSocketState>(WebSocketState.Disconnected)
    /**
     * With no replay, messages that arrive while nobody collects are lost. The single extra slot
     * with DROP_OLDEST means a slow collector sees only the newest pending message. For example,
     * if three messages arrive while it is busy, it may receive just the third.
     */
    private val messageFlow = MutableSharedFlow<String>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    private val listener = object : WebSocketListener() {

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            webSocketLogs.log("onClosed. code: $code, reason: $reason")
            stateFlow.update { WebSocketState.Closed(reason, code) }
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            webSocketLogs.log("onClosing: code: $code, reason: $reason")
            stateFlow.update { WebSocketState.Closing(reason, code) }
            // Answers the peer's close with this side's own close frame, so the closing handshake
            // can finish and onClosed can follow.
            close()
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            webSocketLogs.log("onFailure: reason: $t")
            // OkHttp sends no further callbacks after onFailure, so Failed stays the last state.
            stateFlow.update { WebSocketState.Failed(t) }
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            webSocketLogs.log("onMessage: $text")
            // tryEmit does not suspend, which suits this non-suspending callback. Its result is
            // ignored because DROP_OLDEST keeps it from failing.
            messageFlow.tryEmit(text)
        }

        override fun onOpen(webSocket: WebSocket, response: Response) {
            webSocketLogs.log("onOpen")
            stateFlow.update { WebSocketState.Open }
        }
    }

    override fun connect() {
        // Each call builds a new client and socket and overwrites the stored reference.
        webSocket = clientProvider.provideClient().newWebSocket(requestBuilder.buildRequest(), listener)
    }

    override val messages: SharedFlow<String> = messageFlow.asSharedFlow()

    override fun close() {
        // 4999 is in the app-specific private use range.
        webSocket?.close(4999, reason = null)
    }

    override val state: StateFlow<WebSocketState> = stateFlow.asStateFlow()

    override fun send(message: String): Boolean {
        // Throws IllegalArgumentException when send is called before connect.
        require(webSocket != null) {
            "web socket is not connected"
        }
        // Skips the write once the mapper reports a terminal state. Otherwise it returns OkHttp's
        // send result, which is false when the socket is closing or closed or its outgoing queue
        // is full.
        return if (webSocketStateMapper.isClosed(state.value)) {
            webSocketLogs.log("Can't send over a web socket in terminal state.")
            false
        } else {
            webSocketLogs.log("Sending message: $message")
            webSocket!!.send(message)
        }
    }
}
