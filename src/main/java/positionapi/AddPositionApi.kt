/*
 * A Retrofit GET call that sends the whole payload as one data query parameter and parses the
 * reply into an AddPositionResponse.
 */
package positionapi

import com.quaterex.investing.feature.position.add.data.response.AddPositionResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface AddPositionApi {

    @GET("/portfolio_api.php")
    suspend fun addPosition(@Query("data") data: String): AddPositionResponse
}
