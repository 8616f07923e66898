/*
 * Loads fair values for a list of instrument ids through FairValuesApi. The call runs inside
 * request, which yields a Result.
 */
package watchlist.repository

import api.network.request.request
import app.monitoring.Result
import com.quaterex.investing.feature.watchlist.analysis.data.request.FairValuesRequest
import com.quaterex.investing.feature.watchlist.analysis.data.response.FairValuesResponse
import watchlist.analysis.api.FairValuesApi

internal class FairValueRepository(
    private val api: FairValuesApi
) {
    /**
     * All ids go in one request body, and only the fairValues list is returned.
     */
    suspend fun getFairValues(instrumentIds: List<Long>): Result<List<FairValuesResponse.FairValue>> = request {
        api.fetchFairValues(FairValuesRequest(instrumentIds)).fairValues
    }
}
