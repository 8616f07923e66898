/*
 * Possible WebSocket statuses: Open and Disconnected carry no data, Closing and Closed hold a
 * reason and code, and Failed holds the error.
 */
package app.websocket

sealed interface WebSocketState {
    object Open : WebSocketState
    data class Closing(val reasonMessage: String, val code: Int) : WebSocketState
    data class Closed(val reasonMessage: String, val code: Int) : WebSocketState
    data class Failed(val reason: Throwable) : WebSocketState
    object Disconnected : WebSocketState
}
