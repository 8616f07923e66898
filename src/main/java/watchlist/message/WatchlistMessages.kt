package watchlist.message

import addtowatchlist.AddToWatchlistMessageModel
import android.app.Activity

/**
 * Interface for generating watchlist-related messages and showing snack bars.
 */
interface WatchlistMessages {

    // ========== Add ==========

    /** Returns the message to show when an instrument is added to a watchlist. */
    fun getAddMessage(instrumentSymbol: String): String

    // ========== Remove ==========

    /** Returns the message to show when an instrument is removed from a watchlist. */
    fun getRemoveMessage(instrumentSymbol: String): String

    // ========== Watchlist config ==========

    /** Returns the default watchlist name. */
    fun getDefaultWatchlistName(): String

    /** Returns the message for a watchlist that was added. */
    fun getWatchlistAddedMessage(watchlistName: String): String

    // ========== ATW dialog ==========

    /**
     * Shows an add-to-watchlist snack bar on [activity].
     * @param onActionClick invoked when the action button is tapped.
     */
    fun showAddToWatchlistSnackBarMessage(
        activity: Activity,
        messageModel: AddToWatchlistMessageModel,
        onActionClick: (() -> Unit)? = null
    )
}
