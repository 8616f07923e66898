/*
 * Fetches earnings data for one instrument through EarningsApi. Each call is wrapped in request,
 * so callers receive a Result instead of the raw API response.
 */
package earnings2

import api.network.request.request
import app.earnings.api.EarningsApi
import app.monitoring.Result
import com.quaterex.investing.feature.instrument.tab.earnings.data.response.EarningsChartResponse
import com.quaterex.investing.feature.instrument.tab.earnings.data.response.EarningsScreenData

internal class EarningsRepository(private val earningsApi: EarningsApi) {

    suspend fun getChart(instrumentId: Long): Result<List<EarningsChartResponse>> {
        return request {
            earningsApi.loadEarningsChart(instrumentId)
        }
    }

    suspend fun getHistory(instrumentId: Long, nextPage: Long?): Result<EarningsScreenData> {
        return request {
            // Only the first element of data is used, and an empty list makes first() throw inside
            // the request block.
            earningsApi.loadEarnings(instrumentId, nextPage).data.first().screenData
        }
    }
}
