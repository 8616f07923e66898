/*
 * Deep link handler for screen=watchlist_details. It switches to the portfolio tab, reads the
 * target watchlist id and an optional action from the query, and passes both to the watchlist
 * navigator.
 */
package app.watchlist.deeplink

import analysis.container.FragmentNavigator
import analysis.container.ScreenCategory
import android.net.Uri
import app.deeplinks.DeepLinkHandler
import watchlist.navigation.WatchlistNavigationData
import watchlist.navigation.WatchlistNavigator

class WatchlistDetailsLinkHandler(
    private val watchlistRouter: WatchlistNavigator,
    private val containerHost: FragmentNavigator
) : DeepLinkHandler {
    override fun supports(uri: Uri): Boolean =
        uri.getQueryParameter("screen") == "watchlist_details"

    override fun handle(uri: Uri) {
        containerHost.selectTab(ScreenCategory.PORTFOLIO)

        // A missing or non-numeric portfolio_id such as abc ends handling here, after the tab
        // switch has already happened; portfolio_id=42 becomes watchlistId 42.
        val wlId = uri.getQueryParameter("portfolio_id")?.toLongOrNull() ?: return
        val action = uri.getQueryParameter("action")

        watchlistRouter.onWatchlistNavigation(
            WatchlistNavigationData("", watchlistId = wlId, action = action)
        )
    }

}
