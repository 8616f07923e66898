/*
 * Retrofit watchlist calls. The signed-in fetch passes its payload as the "data" query value,
 * while the guest fetch has its action fixed in the path.
 */
package watchlist.analysis.api

import com.quaterex.investing.feature.watchlist.analysis.data.response.GuestWatchlistResponse
import com.quaterex.investing.feature.watchlist.analysis.data.response.WatchlistResponse
import retrofit2.http.GET
import retrofit2.http.Query

internal interface WatchlistApi {
    @GET("/portfolio_api.php")
    suspend fun fetchWatchlist(@Query("data") data: String): WatchlistResponse

    @GET("/local_portfolio_api.php?action=get_guest_portfolio")
    suspend fun fetchGuestWatchlist(): GuestWatchlistResponse
}
