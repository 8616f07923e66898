/*
 * Wraps a quote flow so collectors only receive quotes whose id equals the given instrument id;
 * every other quote is dropped without emitting.
 */
package app.positiondetails3

import app.livedata.QuoteLiveData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InstrumentFilterFlow(
    private val source: Flow<QuoteLiveData>,
    private val instrumentId: Long
) : Flow<QuoteLiveData> {
    override suspend fun collect(collector: FlowCollector<QuoteLiveData>) {
        source.collect { if (it.id == instrumentId) collector.emit(it) }
    }

}
