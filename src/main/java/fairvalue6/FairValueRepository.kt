/*
 * Builds a request from an instrument id and runs the API call inside the shared request helper,
 * which returns it as a Result.
 */
package fairvalue6

import api.network.request.request
import app.monitoring.Result
import com.quaterex.investing.feature.fairvalue.data.request.FairValueRequest
import com.quaterex.investing.feature.fairvalue.data.response.FairValueResponse

class FairValueRepository(
    private val api: FairValueApi
) {

    suspend fun fetchFairValue(instrumentId: Long): Result<FairValueResponse> = request {
        api.getFairValue(
            FairValueRequest(instrumentId)
        )
    }

}
