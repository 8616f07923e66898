/*
 * Classifies WebSocketState values as open or closed.
 */
package app.websocket

internal class WebSocketStateMapper {
    fun isOpen(state: WebSocketState): Boolean = state == WebSocketState.Open

    /**
     * Compares runtime class names, so Failed counts as neither open nor closed.
     */
    fun isClosed(state: WebSocketState): Boolean = state::class.java.name in closedStateNames
}
