/*
 * Narrows a shared stream of quote updates to one instrument: subscribe requests that instrument's
 * quotes from the socket manager, then wraps the buffer's flow in a Flow and FlowCollector pair
 * that forwards only matching ids.
 */
package calretia

import app.livedata.QuoteLiveData
import app.calretia.LiveSubscriptionManager
import app.obvotia.QuoteUpdateBuffer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InstrumentQuotes(
    calreTiaDataRepository: QuoteUpdateBuffer,
    socketSubscriber: LiveSubscriptionManager
) {
    private val instrumentQuotes = calreTiaDataRepository
    private val socketSubscriber = socketSubscriber


    /** Subscribes the socket to the instrument and returns only the quote updates for that instrument. */
    fun subscribe(instrumentId: Long): Flow<QuoteLiveData> {
        // Runs when subscribe is called, not when the returned flow is collected.
        socketSubscriber.subscribeToQuotes(listOf(instrumentId))
        return instrumentQuotes.flow.filterInstrument(instrumentId)
    }

    private fun Flow<QuoteLiveData>.filterInstrument(instrumentId: Long): Flow<QuoteLiveData> = FilteredFlow(this, instrumentId)

    private class FilteredFlow(
        private val upstream: Flow<QuoteLiveData>,
        private val instrumentId: Long,
    ) : Flow<QuoteLiveData> {
        override suspend fun collect(collector: FlowCollector<QuoteLiveData>) {
            upstream.collect(FilteredCollector(collector, instrumentId))
        }
    }

    private class FilteredCollector<T>(
        private val downstream: FlowCollector<T>,
        private val instrumentId: Long,
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // With instrumentId 5, an update with id 7 is dropped and one with id 5 passes
            // through.
            if ((value as QuoteLiveData).id == instrumentId) {
                downstream.emit(value)
            }
        }
    }

}
