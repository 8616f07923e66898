/*
 * Sends a heartbeat over a PersistentConnection every four seconds until stopped; start cancels
 * any previous loop first, so only the latest job keeps running.
 */
package network.socket

import app.util3.CoroutineDispatchers
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ConnectionKeepAlive(
  private val messageFactory: HeartbeatMessageFactory,
  private val coroutineContextProvider: CoroutineDispatchers,
) {
  private var keepAliveJob: Job? = null
  fun start(webSocket: PersistentConnection) {
    keepAliveJob?.cancel()
    val scope = coroutineContextProvider.newScope(coroutineContextProvider.mainDispatcher)
    keepAliveJob =
      scope.launch {
        while (true) {
          val heartbeat = messageFactory.buildHeartbeat()
          // The Boolean result is ignored, so a heartbeat sent while no socket exists is simply
          // dropped.
          webSocket.sendMessage(heartbeat)
          delay(4.seconds)
        }
      }
  }

  fun stop() {
    keepAliveJob?.cancel()
  }
}
