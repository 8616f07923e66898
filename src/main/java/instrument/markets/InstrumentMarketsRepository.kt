/*
 * Fetches the market instruments for an instrument id, wrapped in a Result by request.
 */
package instrument.markets

import com.quaterex.investing.feature.instrument.markets.data.response.InstrumentResponse
import markets4.InstrumentApi
import api.network.request.request
import app.monitoring.Result

class InstrumentMarketsRepository(private val api: InstrumentApi) {

    suspend fun getMarketInstruments(instrumentId: Long): Result<List<InstrumentResponse.Instrument>> = request {
        // The `!!` throws on a null response. Each first() throws on an empty list, and only the
        // first entries are read.
        api.getInstrument(instrumentId)!!.data.first().screenData.instrumentData.first().instruments
    }
}
