/*
 * Turns subscription requests into CalreTiaEvent objects and records each one in two places: the
 * CacheUseCase cache and the SubscriptionQueue, which SubscriptionSenderImpl drains into the
 * connection. Every public method logs its call, then does the rest in a coroutine on a
 * main-dispatcher scope, so callers return before any event is stored. The input lists are copied
 * first, so the launched work is unaffected if the caller changes its list afterwards. The cache
 * lets SubscriptionSenderImpl re-queue everything after a reconnect.
 */
package app.calretia

import app.connection.ConnectionPresenter
import app.obvotia.CacheUseCase
import app.obvotia.CalreTiaEvent
import app.obvotia.SubscriptionQueue
import app.util3.CoroutineDispatchers
import kotlinx.coroutines.launch
import rtq.RtqReplacer

class SocketSubscriberImpl(
    private val socketConnection: ConnectionPresenter,
    private val coroutineContextProvider: CoroutineDispatchers,
    private val subscriptionQueue: SubscriptionQueue,
    private val subscriptionRepository: CacheUseCase,
    private val rtqReplacer: RtqReplacer,
    private val calreTiaLogs: SocketLogger,
) : LiveSubscriptionManager {

    private val scope = coroutineContextProvider.newScope(coroutineContextProvider.mainDispatcher)

    override fun unsubscribeAll() {
        calreTiaLogs.log("unsubscribeFromQuotesUpdate")
        scope.launch {
            // The cache is cleared as well as the queue, because a later reconnect re-queues
            // everything from the cache, which would bring the dropped subscriptions back.
            subscriptionRepository.clear()
            subscriptionQueue.reset()
            // A clearsubscribes JSON message is passed directly to the connection rather than
            // through the queue.
            socketConnection.showMessage("{\"_event\":\"clearsubscribes\",\"message\":\"\",\"data\":\"\"}")
        }
    }

    override fun subscribeToQuotes(quoteIds: List<Long>) {
        calreTiaLogs.log("subscribeToQuotesUpdate")
        val ids = quoteIds.toList()
        scope.launch {

            // Drops non-positive and repeated ids before replacement, for example [5, 0, 5, -1, 7]
            // becomes [5, 7].
            val actualQuotes = ids.filter { it > 0 }.distinct()

            // The ids returned by replaceInstrumentIds, not the filtered input ids, become the
            // subscribed events.
            rtqReplacer
                .replaceInstrumentIds(actualQuotes)
                .forEach {
                    val event = CalreTiaEvent.QuotesUpdate(it)
                    subscriptionRepository.add(event)
                    subscriptionQueue.add(event)
                }
        }
    }

    override fun subscribeToEvents(eventsIds: List<Long>) {
        calreTiaLogs.log("subscribeToEvents")
        val ids = eventsIds.toList()
        scope.launch {
            // Unlike the quote methods, event ids are queued as given, with no filtering of zero,
            // negative or duplicate values.
            ids.forEach {
                val event = CalreTiaEvent.EventStatus(it)
                subscriptionRepository.add(event)
                subscriptionQueue.add(event)
            }
        }
    }

    override fun subscribeToPreMarketQuotes(quoteIds: List<Long>) {
        calreTiaLogs.log("subscribeToPreMarketQuotesUpdate")
        val ids = quoteIds.toList()
        scope.launch {

            val actualPreMarketQuotes = ids.filter { it > 0 }.distinct()

            rtqReplacer.replaceInstrumentIds(actualPreMarketQuotes).forEach {
                val event = CalreTiaEvent.PreMarketQuotesUpdate(it)
                subscriptionRepository.add(event)
                subscriptionQueue.add(event)
            }
        }
    }

    override fun subscribeToExchanges(exchangesIds: List<String>) {
        calreTiaLogs.log("subscribeToExchangeStatus")
        val ids = exchangesIds.filterNotNull()
        scope.launch {
            ids.forEach {
                val event = CalreTiaEvent.ExchangeStatus(it)
                subscriptionRepository.add(event)
                subscriptionQueue.add(event)
            }
        }
    }
}
