/*
 * Closed set of destinations the trending screen can request, each carrying what its destination
 * needs.
 */
package app.trending.watchlist

import com.quaterex.investing.api.addtowatchlist.model.AddToWatchlistDataModel

sealed interface TrendingNavigation {
    data class OpenInstrument(val instrument: TrendingSymbolModel) : TrendingNavigation

    data object OpenPopularSymbolsScreen : TrendingNavigation

    /**
     * Sends the instrument together with its AddToWatchlistDataModel to the dialog.
     */
    data class OpenAddToWatchlistDialog(
        val instrument: TrendingSymbolModel,
        val model: AddToWatchlistDataModel,
    ) : TrendingNavigation
}
