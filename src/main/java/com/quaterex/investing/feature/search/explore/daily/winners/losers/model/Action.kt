/*
 * Lists, as a sealed set of immutable values, each action the daily winners and losers feature can
 * receive, so a when over Action in this module can cover each case without an else branch.
 */
package com.quaterex.investing.feature.search.explore.daily.winners.losers.model

import app.livedata.QuoteLiveData
import com.quaterex.investing.feature.search.explore.daily.winners.losers.data.response.DailyWinnersLosersInstrumentData as WatchlistItem
import unnamed.TickersResult

internal sealed interface Action {
    data object ViewAllClick : Action
    data class ReloadSection(val categoryType: CategoryType) : Action
    data class LoadSection(val categoryType: CategoryType) : Action
    /**
     * WatchlistItem is an import alias for DailyWinnersLosersInstrumentData, not a separate type.
     */
    data class AddToWatchlist(val item: WatchlistItem) : Action

    data class HandleSocketEvent (val quoteLiveData: QuoteLiveData) : Action
    data class UpdateWatchlistStatus(val statuses: Map<Long, Boolean>) : Action
    data class OpenInstrument(val instrumentId: Long) : Action
    data class HandleAddToWatchlistResult(val result: TickersResult): Action
}
