/*
 * Declares a Retrofit service whose suspending call posts a FairValueRequest body and returns the
 * decoded FairValueResponse.
 */
package fairvalue.network

import app.fairvalue.model.FairValueResponse
import app.fairvalue3.FairValueRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface FairValueApi {
    @POST("/investing.pelravex.FairValue/Get")
    suspend fun fetchFairValue(
        @Body request: FairValueRequest
    ): FairValueResponse
}
