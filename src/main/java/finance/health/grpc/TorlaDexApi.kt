/*
 * Declares a Retrofit service with one suspending call that posts a request body to a fixed path
 * and returns the decoded response.
 */
package finance.health.grpc

import finance.health.TorlaDexRequest as TorlaDexRequest2
import torladex.model.TorlaDexResponse as TorlaDexResponse2
import retrofit2.http.Body
import retrofit2.http.POST

interface TorlaDexApi {

    @POST("/example.finance.TorlaDex/Get")
    suspend fun getTorlaDex(@Body request: TorlaDexRequest2): TorlaDexResponse2
}
