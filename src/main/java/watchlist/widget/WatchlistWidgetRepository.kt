/*
 * Turns WatchlistWidgetApi calls into Result values: three methods pass an extraction block to
 * request, while getWatchlistData uses requestWrapper and builds the Success or Failure itself
 * from the response's system status and error code.
 */
package watchlist.widget

import api.network.request.request
import api.network.request.requestWrapper
import app.monitoring.Result
import com.quaterex.investing.feature.widget.watchlist.data.exception.InvalidWatchlistException
import com.quaterex.investing.feature.widget.watchlist.data.response.GetGuestWatchlistResponseData
import com.quaterex.investing.feature.widget.watchlist.data.response.GuestInstrumentsResponse
import com.quaterex.investing.feature.widget.watchlist.data.response.PortfolioResponse
import com.quaterex.investing.feature.widget.watchlist.data.response.WatchlistScreenData

private const val SYSTEM_SUCCESS = "ok"
private const val WATCHLIST_ERROR_CODE = "203"

class WatchlistWidgetRepository(private val api: WatchlistWidgetApi) {
    
    suspend fun getGuestWatchlist(params: Map<String, String>): Result<GetGuestWatchlistResponseData> = request {
        api.getGuestWatchlist(params).data
    }

    suspend fun getGuestWatchlistInstruments(params: Map<String, String>): Result<GuestInstrumentsResponse> = request {
        // Takes the first data entry's screenData; an empty data list throws
        // IndexOutOfBoundsException inside the request block.
        api.getGuestWatchlistInstruments(params).data[0].screenData
    }

    suspend fun getPortfolios(params: Map<String, String>): Result<List<PortfolioResponse>> = request {
        // The !! throws NullPointerException when data is empty or when screenData or portfolios
        // is null.
        api.getPortfolios(params).data.firstOrNull()?.screenData?.portfolios!!
    }

    suspend fun getWatchlistData(params: Map<String, String>): Result<WatchlistScreenData> = requestWrapper {
        val response = api.getWatchlist(params)
        // A status of "ok" is checked first, so it wins even when an error code is also set;
        // otherwise code "203" becomes InvalidWatchlistException, and any other code, or the
        // fallback text when the code is null, becomes the exception message.
        when {
            response.system?.status == SYSTEM_SUCCESS -> Result.Success(response.data.get(0).screenData)
            response.system?.messageErrorCode == WATCHLIST_ERROR_CODE -> Result.Failure(InvalidWatchlistException())
            else -> Result.Failure(Exception(response.system?.messageErrorCode ?: "failed to load watchlist"))
        }
    }

}
