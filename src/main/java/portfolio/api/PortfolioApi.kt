/*
 * Retrofit suspend calls to the same portfolio_api.php path, each sending one string as the data
 * query parameter; only the decoded response type tells positions from summary.
 */
package portfolio.api

import com.quaterex.investing.feature.qualelin.data.response.PositionsResponse
import com.quaterex.investing.feature.qualelin.data.response.SummaryResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface PortfolioApi {

    @GET("/portfolio_api.php")
    suspend fun fetchPositions(
        @Query("data") data: String,
    ): PositionsResponse

    @GET("/portfolio_api.php")
    suspend fun fetchSummary(
        @Query("data") data: String,
    ): SummaryResponse
}
