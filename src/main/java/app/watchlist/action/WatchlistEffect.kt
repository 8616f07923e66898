/*
 * Closed set of two effects: show a snackbar from a message model, or dismiss with an
 * add-to-watchlist result.
 */
package app.watchlist.action

import addtowatchlist.AddToWatchlistEffect
import addtowatchlist.AddToWatchlistMessageModel

sealed interface WatchlistEffect {

    data class ShowSnackBarMessage(
        val messageModel: AddToWatchlistMessageModel
    ) : WatchlistEffect

    data class DismissDialog(
        val addToWatchlistResultModel: AddToWatchlistEffect
    ) : WatchlistEffect
}
