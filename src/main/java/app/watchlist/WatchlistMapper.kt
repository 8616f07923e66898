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
     * Each watchlist gets isAdded set when its instrumentIds already contain selectedInstrumentId.
     * The output keeps the input order and size.
     */
    fun toWatchlistItems(
        watchlistModel: List<WatchlistModel>, 
        selectedInstrumentId: Long
    ): List<WatchlistCheckListModel> =
        watchlistModel.map {
            WatchlistCheckListModel(
                portfolioId = it.watchlistId,
                portfolioName = it.watchlistName,
                pairIds = it.instrumentIds,
                numOfInstruments = it.instrumentsNumberText,
                isAdded = selectedInstrumentId in it.instrumentIds
            )
        }

    /**
     * A null name falls back to the "default_watchlist" string and null pairs become an empty
     * list, so neither field is ever null.
     */
    fun toWatchlistSnapshot(response: GetGuestWatchlistResponseData): GuestWatchlistModel =
        GuestWatchlistModel(
            portfolioName = response.portfolioName ?: metadata["default_watchlist"],
            pairIds = response.pairsData.orEmpty(),
        )

    fun toWatchlistModels(allPortfoliosResponse: List<PortfolioResponse>): List<WatchlistModel> =
        allPortfoliosResponse
            .filter { it.portfolioType == "watchlist" }
            .map {
                WatchlistModel(
                    watchlistId = it.portfolioId,
                    watchlistName = it.portfolioName,
                    // ids that are not numeric are skipped
                    instrumentIds = it.pairsData.mapNotNull { iInstrumentId -> iInstrumentId.instrumentId.toLongOrNull() },
                    instrumentsNumberText = it.numOfInstruments
                )
            }
}
