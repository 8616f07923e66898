/*
 * Closed set of actions a handler can receive: section load and reload, live quote events,
 * watchlist status and add results, instrument opening and view-all clicks.
 */
package com.quaterex.investing.feature.search.explore.most.active.model

import app.livedata.QuoteLiveData
import unnamed.TickersResult
import com.quaterex.investing.feature.search.explore.most.active.data.response.MostActiveInstrumentData as WatchlistItem

sealed interface Action {
    data object LoadSection : Action
    data object ReloadSection : Action
    data class HandleSocketEvent(val quoteLiveData: QuoteLiveData) : Action
    data class UpdateWatchlistStatus(val statuses: Map<*, *>) : Action
    data class OpenInstrument(val instrumentId: Long) : Action
    /**
     * WatchlistItem is an import alias of MostActiveInstrumentData.
     */
    data class AddToWatchlist(val item: WatchlistItem) : Action
    data class HandleAddToWatchlistResult(val result: TickersResult) : Action
    data object ViewAllClick : Action
}
