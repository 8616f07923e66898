/*
 * Turns each quote from the source flow into instrument socket data through the mapper, one output
 * per input in source order, always with the same decimal precision.
 */
package app.positiondetails3

import app.livedata.QuoteLiveData
import app.position.state.InstrumentSocketData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import positiondetails.mapper.EventMapper

class InstrumentQuoteFlow(
    private val source: Flow<QuoteLiveData>,
    private val quoteMapper: EventMapper,
    private val decimalPrecision: Int
) : Flow<InstrumentSocketData> {
    override suspend fun collect(collector: FlowCollector<InstrumentSocketData>) {
        source.collect { collector.emit(quoteMapper.map(it, decimalPrecision)) }
    }
}
