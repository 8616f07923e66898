/*
 * Fetches stock instruments for a country and returns the screen data of the first response entry,
 * wrapped in a Result by request.
 */
package app.markets4

import app.markets.api.StocksInstrumentsApi
import app.monitoring.Result
import api.network.request.request
import com.quaterex.investing.feature.markets.stocks.data.response.StocksInstrumentsResponse

class StocksRepository(private val api: StocksInstrumentsApi) {

    /**
     * Only the first element of the response's data list is used.
     */
    suspend fun getStocksInstruments(countryId: Int): Result<StocksInstrumentsResponse.ScreenData> =
        request { api.fetchInstruments(countryId).data.first().screenData }
}
