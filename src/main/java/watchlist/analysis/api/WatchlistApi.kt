package watchlist.analysis.api

import com.quaterex.investing.feature.watchlist.analysis.data.response.GuestWatchlistResponse
import com.quaterex.investing.feature.watchlist.analysis.data.response.WatchlistResponse
import u10.f_2
import u10.t_2

internal interface WatchlistApi {
    /**
     * The caller supplies the whole data string; it is passed under the key "data".
     */
    @f_2("/portfolio_api.php")
    suspend fun fetchWatchlist(@t_2("data") data: String): WatchlistResponse

    /**
     * Takes no arguments; the action is fixed in the path's query string.
     */
    @f_2("/local_portfolio_api.php?action=get_guest_portfolio")
    suspend fun fetchGuestWatchlist(): GuestWatchlistResponse
}
