/*
 * Closed set of one-off outcomes for adding to a watchlist: dismiss the dialog, or succeed or
 * fail, each carrying a message model.
 */
package addtowatchlist

import collection.change.ChangeType

sealed interface AddToWatchlistEffect {
    data object DismissDialog : AddToWatchlistEffect

    data class Success(
        val isInstrumentInUserWatchlists : Boolean,
        val operations: List<ChangeType>,
        val messageModel: AddToWatchlistMessageModel
    ) : AddToWatchlistEffect
    data class Failure(val messageModel: AddToWatchlistMessageModel) : AddToWatchlistEffect
}
