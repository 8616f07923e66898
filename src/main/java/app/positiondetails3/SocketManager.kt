/*
 * Starts live quotes for one instrument and returns them as mapped socket data, filtered by id
 * from the shared buffer flow.
 */
package app.positiondetails3

import app.calretia.LiveSubscriptionManager
import app.obvotia.QuoteUpdateBuffer
import app.position.state.InstrumentSocketData
import kotlinx.coroutines.flow.Flow
import positiondetails.mapper.EventMapper

class SocketManager(
    private val calreTiaDataRepository: QuoteUpdateBuffer,
    private val socketSubscriber: LiveSubscriptionManager,
    private val mapper: EventMapper
) {

    fun subscribe(instrumentId: Long, decimalPrecision: Int): Flow<InstrumentSocketData> {
        // The request is made when subscribe is called, not when the flow is collected;
        // stopSubscription ends every subscription, not only this instrument's.
        socketSubscriber.subscribeToQuotes(listOf(instrumentId))
        return calreTiaDataRepository.flow.let { InstrumentFilterFlow(it, instrumentId) }
            .let { InstrumentQuoteFlow(it, mapper, decimalPrecision) }
    }

    fun stopSubscription() {
        socketSubscriber.unsubscribeAll()
    }
}
