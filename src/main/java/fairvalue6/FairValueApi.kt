package fairvalue6

import com.quaterex.investing.feature.fairvalue.data.request.FairValueRequest
import com.quaterex.investing.feature.fairvalue.data.response.FairValueResponse
import u10.a_2
import u10.o_2

interface FairValueApi {

    /**
     * The request object is the only argument, and the call suspends until the response arrives.
     */
    @o_2("investing.pelravex.FairValue/Get")
    suspend fun getFairValue(
        @a_2 request: FairValueRequest
    ): FairValueResponse

}
