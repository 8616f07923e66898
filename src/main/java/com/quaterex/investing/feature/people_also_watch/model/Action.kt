/*
 * Sealed action set for people-also-watch: a screen load, clicks by instrument id or star item,
 * and watchlist-status and ticker-result updates.
 */
package com.quaterex.investing.feature.people_also_watch.model

import unnamed.StarItem
import unnamed.TickersResult

internal sealed interface Action {
    data class ScreenLoad(val instrumentId: Long) : Action
    data class StarClicked(val item: StarItem) : Action
    data class InstrumentClicked(val instrumentId: Long) : Action

    data class UpdateWatchlistStatus(val statuses: Map<*, *>) : Action
    data class UpdateTickers(val result: TickersResult) : Action
}
