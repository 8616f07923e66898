/*
 * Retrofit service with a single POST call that sends a fair value request as the body and returns
 * the parsed response.
 */
package fairvalue6

import com.quaterex.investing.feature.fairvalue.data.request.FairValueRequest
import com.quaterex.investing.feature.fairvalue.data.response.FairValueResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface FairValueApi {

    @POST("investing.pelravex.FairValue/Get")
    suspend fun getFairValue(
        @Body request: FairValueRequest
    ): FairValueResponse

}
