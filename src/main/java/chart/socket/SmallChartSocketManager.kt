/*
 * Feeds live quote values for one instrument id into a chart callback. Each subscribe call
 * replaces the previous job, requests quotes for the id, then collects the shared buffer's flow,
 * keeping only that id's non-premarket items and passing lastValue as a Float.
 */
package chart.socket

import app.calretia.LiveSubscriptionManager
import app.obvotia.QuoteUpdateBuffer
import app.util3.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

class SmallChartSocketManager(
    private val coroutineContextProvider: CoroutineDispatchers,
    private val calreTiaDataRepository: QuoteUpdateBuffer,
    private val socketSubscriber: LiveSubscriptionManager,
) {
    private var subscriptionJob: Job? = null

    fun subscribe(
        scope: CoroutineScope,
        id: Long,
        onSocketUpdate: (Float  /* new value */) -> Unit,
    ) {
        // Cancelling first leaves only one collector running, so earlier callbacks stop getting
        // values.
        subscriptionJob?.cancel()
        subscriptionJob = scope.launch(coroutineContextProvider.mainDispatcher) {
            socketSubscriber.subscribeToQuotes(listOf(id))
            calreTiaDataRepository.flow.filter {
                it.id == id && !it.isPremarket
            }.collect { item ->
                onSocketUpdate(item.lastValue.toFloat())
            }
        }
    }
}
