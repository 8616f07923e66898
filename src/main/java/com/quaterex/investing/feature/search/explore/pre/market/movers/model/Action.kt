/*
 * Closed set of eight actions: three objects without data, and five data classes carrying a
 * watchlist item, an instrument id, a status map, a TickersResult or a QuoteLiveData.
 */
package com.quaterex.investing.feature.search.explore.pre.market.movers.model

import app.livedata.QuoteLiveData
import com.quaterex.investing.feature.search.explore.pre.market.movers.data.response.Instrument as WatchlistItem
import unnamed.TickersResult

sealed interface Action {
    data object LoadSection : Action
    data object ReloadSection : Action
    data object ClickViewAll : Action
    /**
     * WatchlistItem is the imported Instrument response type under an alias.
     */
    data class AddToWatchlist(val item: WatchlistItem) : Action
    data class OpenInstrument(val instrumentId: Long) : Action
    data class UpdateWatchlistStatus(val statuses: Map<String, Any>) : Action
    data class HandleAddToWatchlistResult(val result: TickersResult) : Action
    data class HandleSocketEvent(val quoteLiveData: QuoteLiveData) : Action
}
