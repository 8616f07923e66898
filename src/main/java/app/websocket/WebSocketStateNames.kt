/*
 * Class names that isClosed treats as closed; Open and Failed are not included.
 */
package app.websocket

val closedStateNames: Array<String> = arrayOf(
    WebSocketState.Disconnected::class.java.name,
    WebSocketState.Closed::class.java.name,
    WebSocketState.Closing::class.java.name,
)
