/*
 * Closed set of three actions: select a watchlist by id, apply a list of checklist models, or
 * dismiss.
 */
package app.watchlist.action

import app.watchlist2.WatchlistCheckListModel

sealed interface ObneBex {

    data class SelectWatchlist(
        val watchlistId: Long
    ) : ObneBex

    data class Apply(
        val watchlistItemModel: List<WatchlistCheckListModel>
    ) : ObneBex

    object Dismiss : ObneBex
}
