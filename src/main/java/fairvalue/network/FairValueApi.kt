package fairvalue.network

import fairvalue.model.FairValueResponse
import fairvalue.request.FairValueRequest
import u10.a_2
import u10.o_2

interface FairValueApi {
    /**
     * The request object is passed as the single annotated argument, and the call suspends until
     * the response is mapped to FairValueResponse.
     */
    @o_2("/investing.pelravex.FairValue/Get")
    suspend fun fetchFairValue(
        @a_2 request: FairValueRequest
    ): FairValueResponse
}
