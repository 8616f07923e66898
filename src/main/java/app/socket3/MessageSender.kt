/*
 * Sends queued outgoing messages over a PersistentConnection from a coroutine loop. sendMessage
 * only enqueues. restartSendingMessages cancels any earlier loop and starts one bound to the given
 * connection. The loop polls every 500 ms while the queue is empty and retries each message until
 * it is sent. close cancels the loop and resets the queue.
 */
package app.socket3

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.util3.CoroutineDispatchers
import network.socket.PersistentConnection
import socket.reporting.SocketErrorReporter
import socket.reporting.SocketMessageLogger

class MessageSender(
    private val coroutineContextProvider: CoroutineDispatchers,
    private val outputMessagesQueue: OutputMessagesQueue,
    private val webSocketReporting: SocketErrorReporter,
    private val webSocketLogs: SocketMessageLogger,
) {
    private var sendingJob: Job? = null
    private val coroutineScope = coroutineContextProvider.newScope(coroutineContextProvider.mainDispatcher)

    fun restartSendingMessages(persistentConnection: PersistentConnection) {
        webSocketReporting.reportLongQueue(outputMessagesQueue.queuedCount)

        // Cancelled first so only one loop drains the queue.
        sendingJob?.cancel()

        sendingJob = coroutineScope.launch {
            while (true) {
                // Null means the queue is empty or has no channel.
                outputMessagesQueue.takeFirst()?.let { message ->
                    tryToSend(persistentConnection, message)
                } ?: delay(500)
            }
        }
    }

    private suspend fun tryToSend(persistentConnection: PersistentConnection, value: String) {
        var isSent = false
        var count = 0

        // A message is never dropped here; it is retried until sendMessage returns true.
        while (!isSent) {
            // The wait grows linearly: try 1 waits 1 s and try 20 waits 20 s. At count 21 it
            // reports instead, resets to 0 and retries at once.
            if (count > 20) {
                webSocketReporting.reportLongQueue(outputMessagesQueue.queuedCount)
                count = 0
            } else if (count > 0) {
                webSocketLogs.log("tryToSend $count")
                delay(1000L * count)
            }
            count++
            isSent = persistentConnection.sendMessage(value)
        }
    }

    fun sendMessage(message: String) {
        outputMessagesQueue.put(message)
    }

    fun close() {
        sendingJob?.cancel()
        outputMessagesQueue.reset()
    }
}
