/*
 * Loads one instrument's attributes by taking the first pair attribute of the first data entry's
 * screen data, running the call inside request to produce a Result.
 */
package instrument.repository2

import api.network.request.request
import app.monitoring.Result
import com.quaterex.investing.feature.melsalio.data.response.InstrumentResponse
import instrument.siblings.InstrumentApi

class InstrumentRepository(
    private val api: InstrumentApi,
) {
    /**
     * An empty data or pairsAttr list makes first() throw inside the request block.
     */
    suspend fun getInstrument(instrumentId: Long): Result<InstrumentResponse.Attr> = request {
        api
            .fetchInstrumentScreen(instrumentId)
            .data
            .first()
            .screenData
            .pairsAttr
            .first()
    }
}
