/*
 * Fetches one instrument's base data and wraps its first pair data entry in a Result.
 */
package instrument.data

import app.monitoring.Result
import api.network.request.request
import com.quaterex.investing.feature.instrument.overview.technical.data.response.PairDataResponse
import instrument.api2.InstrumentBaseApi

class InstrumentRepository(private val api: InstrumentBaseApi) {
    suspend fun getInstrumentDetails(instrumentId: Long): Result<PairDataResponse> {
        return request {
            // first() throws if either of these lists is empty.
            api.getInstrumentBase(instrumentId).data.first().screenData.data.first()
        }
    }
}
