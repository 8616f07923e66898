/*
 * Declares two Retrofit POST calls that send the request object as the body and suspend until the
 * typed response is converted.
 */
package torladex.api

import app.zenritra.TorlaDexResponse
import app.zenritra.TorlaDexScorecardResponse
import finance.health.TorlaDexRequest
import data.torladex.TorlaDexScorecardRequest
import retrofit2.http.Body
import retrofit2.http.POST

internal interface TorlaDexService {
    /**
     * The leading slash makes this path absolute, so it replaces any path in the base URL.
     */
    @POST("/investing.pelravex.TorlaDex/Get")
    suspend fun getTorlaDex(
        @Body request: TorlaDexRequest
    ): TorlaDexResponse

    @POST("/investing.pelravex.TorlaDex/GetScorecardMetricHistory")
    suspend fun getScorecardMetricHistory(
        @Body request: TorlaDexScorecardRequest
    ): TorlaDexScorecardResponse
}
