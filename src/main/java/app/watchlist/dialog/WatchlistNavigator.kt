/*
 * Opens a watchlist by selecting the portfolio tab in the container and then passing the id and
 * name to the watchlist router. The router type shares this class's simple name, so it is written
 * with its full package.
 */
package app.watchlist.dialog

import analysis.container.FragmentNavigator
import analysis.container.ScreenCategory
import watchlist.navigation.WatchlistNavigationData

class WatchlistNavigator(
    private val containerHost: FragmentNavigator,
    private val watchlistRouter: watchlist.navigation.WatchlistNavigator,
) {
    fun openWatchlist(
        watchlistId: Long,
        watchlistName: String
    ) {
        containerHost.selectTab(ScreenCategory.PORTFOLIO)
        watchlistRouter.onWatchlistNavigation(
            WatchlistNavigationData(
                watchlistName = watchlistName,
                watchlistId = watchlistId
            )
        )
    }
}
