/*
 * Navigation requests from the watchlist screen: open an instrument by numeric id, go back, or
 * open the add-to-watchlist dialog or create-watchlist flow with their payloads.
 */
package watchlist2

import com.quaterex.investing.api.addtowatchlist.model.AddToWatchlistDataModel
import com.quaterex.investing.api.createwatchlist.router.CreateWatchlistNavigationData

internal sealed interface WatchlistNavigation {
    data class OpenInstrument(val id: Long) : WatchlistNavigation

    data object GoBack : WatchlistNavigation

    data class OpenAddToWatchlistDialog(val data: AddToWatchlistDataModel) : WatchlistNavigation

    data class OpenCreateWatchlist(val data: CreateWatchlistNavigationData) : WatchlistNavigation
}
