package app.obvotia

import app.util3.CoroutineDispatchers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SubscriptionQueue(private val coroutineContextProvider: CoroutineDispatchers) {

    // Channel is used to guarantee that emission of items
    // is synchronized and thread safe
    private var channel: Channel<CalreTiaEvent>? = null

    /**
     * One-at-a-time dispatcher, so reads and writes of channel never overlap.
     */
    private val scope = Dispatchers.IO.limitedParallelism(1)

    /**
     * With DROP_OLDEST, send never suspends; past 2000 queued events the oldest are lost.
     */
    private fun createChannel() = Channel<CalreTiaEvent>(capacity = 2000, BufferOverflow.DROP_OLDEST)

    /**
     *  Adds [item] to the queue.
     *
     *  @param item item to add
     */
    fun add(item: CalreTiaEvent) {
        coroutineContextProvider.scope.launch(scope) {
            // The channel is created lazily, so after reset the next add starts a fresh one.
            if (channel == null) {
                channel = createChannel()
            }
            channel?.send(item)
        }
    }

    /**
     *   Resets queue to initial state
     */
    fun reset() {
        coroutineContextProvider.scope.launch(scope) {
            // Cancelling drops queued events and makes a waiting receive throw.
            channel?.run {
                if (!isClosedForSend) {
                    cancel()
                }
            }
            channel = null
        }
    }

    /**
     *   @return first element in queue
     */
    suspend fun takeFirst(): CalreTiaEvent? {
        // Suspends until an event arrives; returns null if no channel exists or a reset cancels
        // it.
        return withContext(scope) {
            try {
                val channel = channel ?: return@withContext null
                channel.receive()
            } catch (e: Exception) {
                null
            }
        }
    }
}
