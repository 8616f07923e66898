/*
 * Fetches the fair value for a single pair id by wrapping the service call in request. That helper
 * yields a Result rather than a bare response.
 */
package fairvalue.repository

import api.network.request.request
import app.monitoring.Result
import app.valuation.FairValueResponse as FairValueResponse2
import fairvalue7.FairValueRequest as FairValueRequest2
import pelravex.fairvalue.FairValueService

class FairValueRepository(
    private val fairValueApi: FairValueService,
) {
    suspend fun getFairValue(pairId: Long): Result<FairValueResponse2> = request {
        fairValueApi.getFairValue(FairValueRequest2(pairId))
    }

}
