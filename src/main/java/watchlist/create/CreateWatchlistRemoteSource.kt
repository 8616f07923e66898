/*
 * Creates a watchlist remotely. It packs the name and instrument ids into a request object,
 * serialises that object to JSON with Moshi, and passes the single-entry form map to the
 * repository. The repository's Result is returned unchanged.
 */
package watchlist.create

import com.quaterex.investing.feature.createwatchlist.data.request.CreateWatchlistRequest
import app.monitoring.Result
import com.squareup.moshi.Moshi
import investing.watchlist.repository.CreateWatchlistRepository
import watchlist8.WatchlistDataSource

class CreateWatchlistRemoteSource(
    private val createWatchlistRepository: CreateWatchlistRepository,
    private val moshi: Moshi
) : WatchlistDataSource {

    private fun buildRequestBody(watchlistName: String, instrumentsIds: List<Long>): Map<String, String> {
        // Ids are sent as one comma-separated string, so [1, 42] becomes "1,42" and an empty list
        // gives an empty string.
        val idsAsString = instrumentsIds.joinToString(",")
        val data = CreateWatchlistRequest(
            action = "create_portfolio_new",
            pairIds = idsAsString,
            portfolioType = "watchlist",
            portfolioName = watchlistName
        )
        return mapOf("data" to moshi.adapter(CreateWatchlistRequest::class.java).toJson(data))
    }

    override suspend fun createWatchlist(
        watchlistName: String,
        instrumentsIds: List<Long>
    ): Result<Long> {
        val requestBody = buildRequestBody(watchlistName, instrumentsIds)

        return createWatchlistRepository.createWatchlist(requestBody)
    }
}
