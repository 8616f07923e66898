/*
 * Loads a country's instrument screen data from the instruments API, optionally narrowed by a
 * filter id, and returns it wrapped as a Result.
 */
package app.markets.repository2

import api.network.request.request
import app.monitoring.Result
import com.quaterex.investing.feature.markets.mutual.data.response.MarketInstrumentsResponse
import markets.data.api.InstrumentsApi

class MarketsRepository(
    private val api: InstrumentsApi,
) {

    suspend fun getMarketInstruments(countryId: Int, filterId: Int?): Result<MarketInstrumentsResponse.ScreenData> {
        return request {
            // Only the first data entry's screenData is used; first() throws inside request when
            // data is empty.
            api.getInstruments(countryId, filterId).data.first().screenData
        }
    }
}
