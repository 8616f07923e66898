/*
 * Sealed set of watchlist navigation targets, each carrying the data its destination needs, from a
 * strategy id to the add-to-watchlist and create-watchlist models; OpenFeedback carries none.
 */
package navigation3

import app.strategy.ProStrategyStockListItemModel
import com.quaterex.investing.api.addtowatchlist.model.AddToWatchlistDataModel
import com.quaterex.investing.api.createwatchlist.router.CreateWatchlistNavigationData

sealed interface WatchlistRoute {
    data class OpenLp(val strategyId: String) : WatchlistRoute
    data class OpenAddToWatchlistDialog(
        val item: ProStrategyStockListItemModel,
        val model: AddToWatchlistDataModel
    ) : WatchlistRoute

    data class CreateWatchlist(
        val createWatchlistNavigationData: CreateWatchlistNavigationData
    ) : WatchlistRoute

    data object OpenFeedback : WatchlistRoute
}
