/*
 * Declares suspend Retrofit calls to a single portfolio endpoint. Both calls hit the same path
 * with one "data" query string and differ only in the response type they parse.
 */
package data.portfolio

import com.quaterex.investing.feature.position.close.data.response.ClosePositionResponse
import com.quaterex.investing.feature.position.close.data.response.PositionsResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface PortfolioApi {
    @GET("/portfolio_api.php")
    suspend fun getPositions(@Query("data") data: String): PositionsResponse

    @GET("/portfolio_api.php")
    suspend fun closePosition(@Query("data") data: String): ClosePositionResponse
}
