/*
 * Fetches chart data for an instrument and time frame from the API, with the call wrapped by
 * request into a Result.
 */
package app.chart.data

import api.network.request.request
import app.monitoring.Result
import chart.small2.ChartRangeApi
import com.quaterex.investing.features.chart.small.data.response.ChartResponse

class ChartRepository internal constructor(private val api: ChartRangeApi) {

    suspend fun getChart(instrumentId: Long, timeFrame: String): Result<ChartResponse> {
        return request {
            api.fetchChart(instrumentId, timeFrame)
        }
    }
}
