/*
 * Sealed states for editing a watchlist; only Loaded carries data: the editable items and whether
 * the list changed.
 */
package app.watchlist.state

import app.watchlist3.EditableInstrumentModel

internal sealed interface WatchlistState {
    object Idle : WatchlistState

    data class Loaded(
        val items: List<EditableInstrumentModel>,
        val isListChanged: Boolean
    ) : WatchlistState

    object Dismissed : WatchlistState
}
