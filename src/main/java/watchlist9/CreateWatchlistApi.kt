/*
 * Retrofit GET to /portfolio_api.php that sends params as query parameters and returns
 * CreateWatchlistResponse.
 */
package watchlist9

import com.quaterex.investing.feature.createwatchlist.data.response.CreateWatchlistResponse
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface CreateWatchlistApi {

    @GET("/portfolio_api.php")
    suspend fun createWatchlist(@QueryMap params: Map<String, String>): CreateWatchlistResponse
}
