/*
 * Item-level watchlist actions; OnMove carries old and new positions, RemoveClick the item.
 */
package holdings.navigation

import app.watchlist3.EditableInstrumentModel

sealed interface WatchlistItemAction {

    data class OnMove(val prevPosition: Int, val newPosition: Int) : WatchlistItemAction

    data class RemoveClick(val data: EditableInstrumentModel) : WatchlistItemAction

}
