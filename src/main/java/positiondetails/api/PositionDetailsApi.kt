/*
 * Retrofit interface in which fetching and deleting a position both send a GET to the same
 * endpoint, differing only in the data query value and the response type.
 */
package positiondetails.api

import com.quaterex.investing.feature.positiondetails.data.response.DeletePositionResponse
import com.quaterex.investing.feature.positiondetails.data.response.PositionResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface PositionDetailsApi {
    @GET("/portfolio_api.php")
    suspend fun getPosition(@Query("data") data: String): PositionResponse

    @GET("/portfolio_api.php")
    suspend fun deletePosition(@Query("data") data: String): DeletePositionResponse
}
