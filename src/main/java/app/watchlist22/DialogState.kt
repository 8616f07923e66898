/*
 * Dialog states: idle, dismissed, or loaded with a title and check-list models. The sealed
 * interface lets a when over them be exhaustive.
 */
package app.watchlist22

import app.watchlist2.WatchlistCheckListModel

internal sealed interface DialogState {
    object Idle : DialogState
    object Dismissed : DialogState
    data class Loaded(val dialogTitle: String, val models: List<WatchlistCheckListModel>) : DialogState
}
