/*
 * Buffers outgoing strings in a lazily created channel with a counter of queued messages. put and
 * reset post work to a single-thread dispatcher, and takeFirst switches to it. This keeps changes
 * to the channel and the counter in order.
 */
package app.socket3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import app.util3.CoroutineDispatchers
import logging.Logger

class OutputMessagesQueue(
    private val capacity: Int = 2000,
    coroutineContextProvider: CoroutineDispatchers,
) {

    // Single-threaded dispatcher so the channel and counter are only touched from one thread
    private val dispatcher = Dispatchers.Default.limitedParallelism(1)
    private val coroutineScope: CoroutineScope = coroutineContextProvider.newScope(dispatcher)

    private var channel: Channel<String>? = null

    /**
     * Counts puts minus takes, so it can differ from what the channel actually holds.
     */
    var queuedCount = 0
        private set

    /**
     * When full, send never suspends; the oldest buffered message is discarded.
     */
    private fun createChannel(): Channel<String> = Channel(capacity, BufferOverflow.DROP_OLDEST)

    fun put(message: String) {
        coroutineScope.launch {
            queuedCount++

            if (channel == null) channel = createChannel()
            if (channel?.isClosedForSend == false) {
                channel?.send(message)
            }

            Logger.log("put $queuedCount")
        }
    }

    fun reset() {
        coroutineScope.launch {
            if (channel?.isClosedForSend == false) channel?.cancel()

            channel = null
            queuedCount = 0
        }
    }

    /**
     * Suspends until a message arrives; returns null when there is no channel or receive throws,
     * for example after reset cancels it.
     */
    suspend fun takeFirst(): String? =
        withContext(dispatcher) {
            try {
                channel?.receive()?.also { queuedCount-- }
            } catch (e: Exception) {
                null
            }
        }
}
