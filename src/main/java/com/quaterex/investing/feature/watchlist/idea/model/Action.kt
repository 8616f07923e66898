/*
 * Action is sealed, so a when over it can cover every case without an else branch. Each case
 * carries only what it needs: a Command for reload and load, a map of statuses, click or result
 * data, or an instrument id.
 */
package com.quaterex.investing.feature.watchlist.idea.model

import unnamed.Command
import unnamed.StarClickData
import unnamed.TickersResult

sealed interface Action {
    data object GoBack : Action
    data class Reload(val command: Command) : Action
    data class ScreenLoad(val command: Command) : Action
    data class UpdateWatchlistStatus(val statuses: Map<*, *>) : Action
    data class StarClicked(val data: StarClickData) : Action
    data class AddToWatchlistFinished(val data: TickersResult) : Action
    data object CopyClicked : Action
    data class InstrumentClicked(val id: Long) : Action
}
