package instrument.socket

import app.livedata.QuoteLiveData
import app.calretia.LiveSubscriptionManager
import app.obvotia.QuoteUpdateBuffer
import app.markets5.InstrumentDataModel
import app.util3.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Subscribes to live quote socket updates for a list of instruments.
 */
class SocketManager(
    private val coroutineContextProvider: CoroutineDispatchers,
    private val calreTiaDataRepository: QuoteUpdateBuffer,
    private val socketSubscriber: LiveSubscriptionManager,
) {
    private var job: Job? = null

    private fun subscribeAndFilter(instruments: List<InstrumentDataModel>): Flow<QuoteLiveData> {
        val instrumentIds = instruments.map { it.id }
        // Subscribing happens when this is called, before anything collects the returned flow.
        socketSubscriber.subscribeToQuotes(instrumentIds)
        return calreTiaDataRepository.flow
            .let { upstream ->
                // Filter to only include updates for the instruments we're interested in
                upstream.let { sourceFlow ->
                    // Use a custom flow filtering
                    InstrumentUpdateFlow(sourceFlow, instruments)
                }
            }
    }

    /**
     * Subscribe to socket updates for the given instruments.
     * Any previous subscription is cancelled first.
     */
    fun subscribe(
        scope: CoroutineScope,
        instruments: List<InstrumentDataModel>?,
        onSocketUpdate: (QuoteLiveData) -> Unit,
        onResetBlink: (Long) -> Unit,
    ) {
        // A null list returns early and leaves any earlier subscription running; only a non-null
        // list replaces it.
        if (instruments == null) return
        job?.cancel()
        // Collection and both callbacks run on mainDispatcher.
        job = scope.launch(coroutineContextProvider.mainDispatcher) {
            subscribeAndFilter(instruments).collect {
                onSocketUpdate(it)
                // Each update schedules its own blink reset 500 ms later as a child of this job,
                // so collection never waits for it, and cancelling the job drops pending resets.
                val deffer = async {
                    delay(500)
                    onResetBlink(it.id)
                }
                if (!isActive) deffer.cancel()
            }
        }
    }
    
    /**
     * Custom flow that filters updates to only include specified instruments.
     */
    private class InstrumentUpdateFlow(
        private val upstream: Flow<QuoteLiveData>,
        private val instruments: List<InstrumentDataModel>
    ) : Flow<QuoteLiveData> {
        override suspend fun collect(collector: FlowCollector<QuoteLiveData>) {
            upstream.collect(object : FlowCollector<QuoteLiveData> {
                override suspend fun emit(value: QuoteLiveData) {
                    // Filter by instrument ID
                    if (instruments.any { it.id == value.id }) {
                        collector.emit(value)
                    }
                }
            })
        }
    }
}
