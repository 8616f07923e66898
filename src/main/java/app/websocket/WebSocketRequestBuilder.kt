/*
 * Builds an OkHttp request for the socket, reading the URL from SocketUrlSource again on every
 * call.
 */
package app.websocket

import okhttp3.Request
import socket2.SocketUrlSource

internal class WebSocketRequestBuilder(
    private val urlProvider: SocketUrlSource,
) {
    fun buildRequest(): Request =
        Request
            .Builder()
            .url(urlProvider.url)
            .build()
}
