/*
 * One-off watchlist UI events. One opens the add-to-watchlist dialog with the searched item and
 * its data model. The other shows a toast built from a message model.
 */
package app.uistate

import addtowatchlist.AddToWatchlistMessageModel
import app.search.UiSearchItem.SearchData
import com.quaterex.investing.api.addtowatchlist.model.AddToWatchlistDataModel

sealed interface WatchlistEvent {
    data class OpenAddToWatchlistDialog(
        val uiSearchData: SearchData,
        val model: AddToWatchlistDataModel
    ) : WatchlistEvent

    data class ShowAddToWatchlistToast(
        val messageModel: AddToWatchlistMessageModel
    ) : WatchlistEvent
}
