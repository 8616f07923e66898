/*
 * Builds the message model shown after an instrument is added to or removed from a watchlist. Text
 * comes from the injected WatchlistMessages. Only add messages carry navigation data, which lets
 * the snackbar offer to open that watchlist.
 */
package app.watchlist.message

import addtowatchlist.AddToWatchlistMessageModel
import addtowatchlist.AddToWatchlistNavigationData
import app.watchlist2.WatchlistCheckListModel
import collection.change.ChangeType
import watchlist.message.WatchlistMessages

internal class WatchlistMessageBuilder(
    private val addToWatchlistMessageFactory: WatchlistMessages
) {

    /**
     * ADD attaches navigation to the given watchlist. REMOVE carries only the text, so watchlistId
     * and watchlistName go unused there.
     */
    fun buildMessage(operation: ChangeType, instrumentSymbol: String, watchlistId: Long, watchlistName: String): AddToWatchlistMessageModel {
        return when (operation) {
            ChangeType.ADD -> AddToWatchlistMessageModel(
                addToWatchlistMessageFactory.getAddMessage(instrumentSymbol),
                AddToWatchlistNavigationData(watchlistId, watchlistName)
            )

            ChangeType.REMOVE -> AddToWatchlistMessageModel(addToWatchlistMessageFactory.getRemoveMessage(instrumentSymbol))
        }
    }

    fun buildMessageAfterChange(
        instrumentSymbol: String,
        watchlistsAfterAdd: List<WatchlistCheckListModel>,
        watchlistsAfterRemove: List<WatchlistCheckListModel>
    ): AddToWatchlistMessageModel {
        // Any addition wins over removals: a non-empty add list gives an ADD message even if
        // removals also happened. For example, adds [A, B] and removes [C] give ADD pointing at B.
        val (watchlist, operation) = if (watchlistsAfterAdd.isEmpty()) {
            // If both lists are empty, this yields REMOVE with a null watchlist. The null is
            // harmless because REMOVE needs no navigation.
            watchlistsAfterRemove.lastOrNull() to ChangeType.REMOVE
        } else {
            watchlistsAfterAdd.lastOrNull() to ChangeType.ADD
        }
        return when (operation) {
            ChangeType.ADD -> AddToWatchlistMessageModel(
                addToWatchlistMessageFactory.getAddMessage(instrumentSymbol),
                watchlist?.let { AddToWatchlistNavigationData(it.watchlistId, it.watchlistName) }
            )

            ChangeType.REMOVE -> AddToWatchlistMessageModel(addToWatchlistMessageFactory.getRemoveMessage(instrumentSymbol))
        }
    }
}
