/*
 * Fetches watchlist data through WatchlistApi: the guest watchlist's instrument ids, or the
 * instruments of a given watchlist. Each call runs inside request, which yields a Result.
 */
package watchlist.repository

import api.network.request.request
import app.monitoring.Result
import com.quaterex.investing.feature.watchlist.analysis.data.request.WatchlistRequest
import com.quaterex.investing.feature.watchlist.analysis.data.response.WatchlistResponse
import com.squareup.moshi.Moshi
import watchlist.analysis.api.WatchlistApi

internal class WatchlistRepository(
    private val watchlistApi: WatchlistApi,
    private val moshi: Moshi
) {
    suspend fun getGuestInstrumentIds(): Result<List<Long>> = request {
        watchlistApi.fetchGuestWatchlist().data.instrumentsIds
    }

    suspend fun getWatchlistInstruments(watchlistId: Long): Result<List<WatchlistResponse.Instrument>> = request {
        // The request is serialized to a JSON string with the injected Moshi, and that string is
        // what fetchWatchlist receives.
        val jsonRequest = moshi.adapter(WatchlistRequest::class.java)
            .toJson(WatchlistRequest(watchlistId))
        // Only the screen data of the first data entry is read, and first() throws
        // NoSuchElementException when data is empty.
        watchlistApi.fetchWatchlist(jsonRequest)
            .data
            .first().screenData
            .instruments
    }
}
