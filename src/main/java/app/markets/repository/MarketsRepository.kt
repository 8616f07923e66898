/*
 * Fetches one page of markets for an instrument and returns the screenData of the first data
 * entry, wrapped in a Result by request.
 */
package app.markets.repository

import api.network.request.request
import app.markets.api2.MarketsApi
import app.monitoring.Result
import com.quaterex.investing.feature.melterio.data.response.MarketsResponse

class MarketsRepository(private val api: MarketsApi) {

    suspend fun getMarkets(instrumentId: Long, pageNumber: Int?): Result<MarketsResponse.ScreenData> = request {
        api.fetchMarkets(instrumentId, pageNumber).data.first().screenData
    }
}
