package app.websocket

import V00.B_2
import V00.L_2

/**
 * Contract for a single socket connection. The factory returns WebSocketClient for it.
 */
internal interface WebSocketConnection {
    val state: L_2<WebSocketState>
    val messages: B_2<String>

    fun connect()

    fun send(message: String): Boolean
    fun close()
}
