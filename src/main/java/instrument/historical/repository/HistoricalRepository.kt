/*
 * Fetches historical data for one instrument over a start-to-end range at a given interval,
 * returning it wrapped in a Result through request.
 */
package instrument.historical.repository

import api.network.request.request
import app.monitoring.Result
import com.quaterex.investing.feature.instrument.tab.historical.data.response.HistoricalScreenDataResponse
import historical.data.api.HistoricalDataApi

internal class HistoricalRepository(
    private val historicalApi: HistoricalDataApi,
) {

    suspend fun loadHistoricalData(
        instrumentId: Long,
        start: String,
        end: String,
        interval: String,
    ): Result<HistoricalScreenDataResponse> = request {
        // Only the first element of data is returned, and first() throws if the list is empty.
        historicalApi.getHistoricalData(instrumentId, start, end, interval).data.first()
    }
}
