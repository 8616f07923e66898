/*
 * Loads the holdings list for one instrument from the holdings API, wrapped in a Result.
 */
package instrument.holdings

import api.network.request.request
import app.holdings3.InstrumentHoldingsApi
import app.monitoring.Result
import com.quaterex.investing.feature.instrument.overview.holdings.data.response.HoldingsResponse

class HoldingsRepository(
    private val api: InstrumentHoldingsApi
) {
    suspend fun getHoldings(
        instrumentId: Long
    ): Result<List<HoldingsResponse.Holding>> {
        return request {
            // Takes the first data entry and unwraps screenData, info and holdings; first() throws
            // inside the request block if data is empty.
            api.getHoldings(instrumentId)
                .data
                .first()
                .screenData
                .info
                .holdings
        }
    }
}
