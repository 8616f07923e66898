/*
 * Declares the Retrofit endpoints the watchlist widget calls: each is a suspending GET that sends
 * the query map as given and parses the JSON body into a response type that
 * WatchlistWidgetRepository then unwraps.
 */
package watchlist.widget

import com.quaterex.investing.feature.widget.watchlist.data.response.GetGuestWatchlistResponse
import com.quaterex.investing.feature.widget.watchlist.data.response.GetPortfoliosResponse
import com.quaterex.investing.feature.widget.watchlist.data.response.GetWatchlistResponse
import com.quaterex.investing.feature.widget.watchlist.data.response.GuestWatchlistInstrumentsResponse
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface WatchlistWidgetApi {
    @GET("/local_portfolio_api.php")
    suspend fun getGuestWatchlist(@QueryMap params: Map<String, String>): GetGuestWatchlistResponse
    
    @GET("/portfolio_api.php")
    suspend fun getPortfolios(@QueryMap query: Map<String, String>): GetPortfoliosResponse
    
    @GET("/get_screen.php")
    suspend fun getGuestWatchlistInstruments(@QueryMap params: Map<String, String>): GuestWatchlistInstrumentsResponse
    
    /**
     * Shares its path with getPortfolios; the params decide what the server returns, and the body
     * is parsed as GetWatchlistResponse.
     */
    @GET("/portfolio_api.php")
    suspend fun getWatchlist(@QueryMap params: Map<String, String>): GetWatchlistResponse

}
