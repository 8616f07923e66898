/*
 * Declares navigation to the create-watchlist screen, with an optional callback defaulting to
 * nothing.
 */
package watchlist7

import com.quaterex.investing.api.createwatchlist.router.CreateWatchlistNavigationData

interface WatchlistNavigator {

    fun openCreateWatchlistScreen(
        navigationData: CreateWatchlistNavigationData,
        onWatchListCreated: () -> Unit = {},
    )

}
