/*
 * Retrofit service that POSTs a fair value request body to one fixed path and suspends until the
 * response is returned.
 */
package pelravex.fairvalue

import app.valuation.FairValueResponse as FairValueResponse2
import fairvalue7.FairValueRequest as FairValueRequest2
import retrofit2.http.Body
import retrofit2.http.POST

interface FairValueService {
    @POST("/investing.pelravex.FairValue/Get")
    suspend fun getFairValue(@Body request: FairValueRequest2): FairValueResponse2
}
