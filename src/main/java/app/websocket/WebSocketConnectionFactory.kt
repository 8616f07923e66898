/*
 * Creates WebSocketClient instances typed as WebSocketConnection, passing every injected
 * collaborator straight through.
 */
package app.websocket

import socket.reporting.SocketMessageLogger
import websocket.client.OkHttpClientProvider
import websocket.client.WebSocketClient

internal class WebSocketConnectionFactory(
    private val requestBuilder: WebSocketRequestBuilder,
    private val clientProvider: OkHttpClientProvider,
    private val webSocketStateMapper: WebSocketStateMapper,
    private val webSocketLogs: SocketMessageLogger,
) {
    /**
     * Each call returns a new client, but all clients share the same request builder, client
     * provider, state mapper and logger.
     */
    fun createConnection(): WebSocketConnection =
        WebSocketClient(
            requestBuilder = requestBuilder,
            clientProvider = clientProvider,
            webSocketStateMapper = webSocketStateMapper,
            webSocketLogs = webSocketLogs,
        )
}
