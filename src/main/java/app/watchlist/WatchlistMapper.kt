/*
 * Maps portfolio responses to watchlist models, then to check-list rows for one instrument. Guest
 * watchlist responses map separately to a snapshot.
 */
package app.watchlist

import app.watchlist2.GuestWatchlistModel
import app.watchlist2.WatchlistCheckListModel
import app.watchlist2.WatchlistModel
import common.experiments.StringResourceProvider
import portfolio.response.GetGuestWatchlistResponseData
import portfolio.response.PortfolioResponse

class WatchlistMapper(
    private val metadata: StringResourceProvider
) {
    /**
     * A row is selected when the instrument is already in that watchlist. With ids [3, 7],
     * selecting 7 gives true and selecting 5 gives false.
     */
    fun toWatchlistItems(
        watchlistModel: List<WatchlistModel>, 
        selectedInstrumentId: Long
    ): List<WatchlistCheckListModel> =
        watchlistModel.map {
            WatchlistCheckListModel(
                watchlistId = it.watchlistId,
                watchlistName = it.watchlistName,
                instrumentIds = it.instrumentIds,
                instrumentsNumberText = it.instrumentsNumberText,
                isSelected = selectedInstrumentId in it.instrumentIds
            )
        }

    /**
     * A missing portfolio name falls back to the "default_watchlist" string, and missing pair ids
     * become an empty list.
     */
    fun toWatchlistSnapshot(response: GetGuestWatchlistResponseData): GuestWatchlistModel =
        GuestWatchlistModel(
            name = response.portfolioName ?: metadata.getStringByKey("default_watchlist"),
            quotes = response.pairIds.orEmpty(),
        )

    /**
     * Portfolios whose type is not exactly "watchlist" are dropped. Pair ids "12" and "abc" give
     * instrumentIds [12].
     */
    fun toWatchlistModels(allPortfoliosResponse: List<PortfolioResponse>): List<WatchlistModel> =
        allPortfoliosResponse
            .filter { it.type == "watchlist" }
            .map {
                WatchlistModel(
                    watchlistId = it.id,
                    watchlistName = it.name,
                    // ids that are not numeric are skipped
                    instrumentIds = it.pairsData.mapNotNull { iInstrumentId -> iInstrumentId.instrumentId.toLongOrNull() },
                    instrumentsNumberText = it.numOfInstruments
                )
            }
}
