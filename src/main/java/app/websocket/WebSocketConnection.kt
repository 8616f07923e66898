/*
 * Contract for a WebSocket link: state holds its current status, messages streams incoming text,
 * and connect, send and close drive it.
 */
package app.websocket

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

internal interface WebSocketConnection {
    val state: StateFlow<WebSocketState>
    val messages: SharedFlow<String>

    fun connect()

    fun send(message: String): Boolean
    fun close()
}
