/*
 * Turns a star tap on an instrument into a navigation event that opens the add-to-watchlist
 * dialog, and leaves the load state untouched. The dialog's data model is built from the tapped
 * instrument, and its current watchlist flag picks the operation.
 */
package LB

import app.mvi.Reducer
import collection.change.ChangeType
import com.quaterex.investing.api.addtowatchlist.model.AddToWatchlistDataModel
import kotlin.reflect.KClass
import watchlist2.WatchlistEvent
import watchlist2.WatchlistLoadState
import watchlist2.WatchlistNavigation

internal class AddToWatchlistReducer : Reducer<WatchlistEvent.StarClicked, WatchlistLoadState, WatchlistEvent, WatchlistNavigation> {
    override val actionClass: KClass<WatchlistEvent.StarClicked> = WatchlistEvent.StarClicked::class

    override suspend fun process(
        action: WatchlistEvent.StarClicked,
        state: WatchlistLoadState,
    ): Reducer.Result<WatchlistLoadState, WatchlistEvent, WatchlistNavigation> {
        val dataModel =
            action.data.run {
                // An instrument already in the watchlist yields REMOVE and any other yields ADD.
                // For example, isInWatchlist = true gives ChangeType.REMOVE, so the same star
                // toggles in both directions.
                AddToWatchlistDataModel(
                    screenKey = "watchlist_ideas_info",
                    instrumentId = id,
                    instrumentSymbol = symbol,
                    showResultMessageToast = true,
                    operation = if (action.data.isInWatchlist) ChangeType.REMOVE else ChangeType.ADD,
                )
            }

        return Reducer.Result(
            state = state,
            event = WatchlistNavigation.OpenAddToWatchlistDialog(dataModel),
        )
    }
}
