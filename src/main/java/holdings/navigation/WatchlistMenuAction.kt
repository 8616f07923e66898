/*
 * Sealed set of watchlist menu actions, so a `when` over them can be exhaustive; four carry a
 * MoreMenuModel, while DeleteWatchlistClick carries only a watchlist id.
 */
package holdings.navigation

import app.watchlist3.MoreMenuModel

sealed interface WatchlistMenuAction {

    data class SortClick(val selectedSort: String) : WatchlistMenuAction

    data object DismissClick : WatchlistMenuAction

    /**
     * A plain object is still a singleton; data object only adds a readable toString.
     */
    object ConfirmDeleteClick : WatchlistMenuAction

    data object QuiteConfirmClick : WatchlistMenuAction

    data class DeleteWatchlistClick(val watchlistId: Long) : WatchlistMenuAction

    data class EditWatchlistClick(val moreMenuModel: MoreMenuModel) : WatchlistMenuAction

    data class DeleteWatchlistMenuClick(val moreMenuModel: MoreMenuModel) : WatchlistMenuAction

    data class RemoveDefaultWatchlistClick(val moreMenuModel: MoreMenuModel) : WatchlistMenuAction

    data class SetAsDefaultWatchlistClick(val moreMenuModel: MoreMenuModel) : WatchlistMenuAction

}
