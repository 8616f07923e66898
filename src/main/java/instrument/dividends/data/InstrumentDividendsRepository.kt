/*
 * Loads dividend screen data for an instrument pair, either the first page or a later chunk. Each
 * call runs inside request, which returns a Result, and takes the screenData of the first element
 * in the response data.
 */
package instrument.dividends.data

import com.quaterex.investing.feature.instrument.tab.dividends.data.response.DividendsChunkScreenData
import com.quaterex.investing.feature.instrument.tab.dividends.data.response.DividendsScreenData
import app.instrument.dividends.InstrumentDividendsApi
import api.network.request.request
import app.monitoring.Result

class InstrumentDividendsRepository(
    private val api: InstrumentDividendsApi,
) {
    /**
     * The first page is requested with lastTimestamp 0. If the data list is empty, first() throws
     * inside the request block.
     */
    suspend fun getDividends(pairId: Long): Result<DividendsScreenData> =
        request { api.fetchDividends(pairId, lastTimestamp = 0).data.first().screenData }

    suspend fun getDividendsDataChunk(pairId: Long, chunkId: Long): Result<DividendsChunkScreenData> =
        request { api.fetchDividendsChunk(pairId, chunkId).data.first().screenData }
}
