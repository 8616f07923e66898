/*
 * Drains the SubscriptionQueue into the connection while the connection reports itself connected.
 * initComponent must be called to start collecting isConnected. Each true value starts a fresh
 * send loop, which first re-queues every cached event so subscriptions survive a reconnect. Each
 * false value cancels that loop. Each queued item is mapped to a SocketRequest, serialized with
 * Gson and passed to showMessage.
 */
package app.calretia

import app.connection.ConnectionPresenter
import app.obvotia.CacheUseCase
import app.obvotia.SubscriptionQueue
import app.util3.CoroutineDispatchers
import com.google.gson.Gson
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import socket.SocketRequest
import socket.SocketRequestMapper

class SubscriptionSenderImpl(
    private val socketConnection: ConnectionPresenter,
    private val gson: Gson,
    private val requestFactory: SocketRequestMapper,
    private val coroutineContextProvider: CoroutineDispatchers,
    private val subscriptionQueue: SubscriptionQueue,
    private val subscriptionRepository: CacheUseCase,
    private val calreTiaLogs: SocketLogger,
) : SubscriptionSender {
    private val scope = coroutineContextProvider.newScope(coroutineContextProvider.mainDispatcher)

    override fun initComponent() {
        scope.launch {
            socketConnection.isConnected().collect { isConnected ->
                calreTiaLogs.log(isConnected.toString())
                if (isConnected) startHandleSubscriptions() else stopHandleSubscriptions()
            }
        }
    }

    /**
     * Holds the single running send loop, or null before the first connection.
     */
    private var sendJob: Job? = null

    private fun startHandleSubscriptions() {
        calreTiaLogs.log("startHandleSubscriptions")
        // Cancels any earlier loop so that two loops never take from the same queue at once.
        sendJob?.cancel()
        sendJob = scope.launch {
            subscriptionRepository.getAllEvents().forEach { subscriptionQueue.add(it) }
            // Poll the queue, waiting briefly whenever it is empty
            while (true) {
                val item = subscriptionQueue.takeFirst()
                if (item != null) {
                    val request = requestFactory.toSocketRequest(item)
                    val json = gson.toJson(request, SocketRequest::class.java)
                    socketConnection.showMessage(json)
                } else {
                    // An empty queue is polled every 500 ms. The delay is also where a cancelled
                    // idle loop stops.
                    delay(500)
                }
            }
        }
    }

    private fun stopHandleSubscriptions() {
        calreTiaLogs.log("stopHandleSubscriptions")
        // Events left in the queue are not removed here. The next connection adds the cached
        // events again.
        sendJob?.cancel()
    }
}
