/*
 * Loads one instrument's pair attributes and pairs the first data entry with the first attributes
 * entry inside a request-wrapped Result.
 */
package keystats.data

import api.network.request.request
import app.monitoring.Result
import com.quaterex.investing.feature.keystatistics.basic.data.response.PairsAttr
import com.quaterex.investing.feature.keystatistics.basic.data.response.PairsData
import instrumentdata.api.InstrumentPairApi

class InstrumentRepository(private val api: InstrumentPairApi) {
    suspend fun getInstrument(instrumentId: Long): Result<Pair<PairsData, PairsAttr>> {
        return request {
            // first() throws if data, pairsData or pairsAttr is empty.
            val data = api.getPairAttributes(instrumentId).data.first().screenData
            Pair(data.pairsData.first(), data.pairsAttr.first())
        }
    }
}
