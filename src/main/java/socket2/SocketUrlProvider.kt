/*
 * Implements SocketUrlSource by putting the secure WebSocket scheme in front of the socket API
 * server URL from AppUrlProvider.
 */
package socket2

import app.url.AppUrlProvider
import app.url.AppUrlType

class SocketUrlProvider(
    private val appUrlProvider: AppUrlProvider
) : SocketUrlSource {
    /**
     * Recomputed on every read rather than cached.
     */
    override val url: String
        get() = PATTERN + appUrlProvider.getServerUrl(AppUrlType.SOCKET_API)

    private companion object {
        const val PATTERN = "wss://"
    }
}
