/*
 * Deep link handler for URIs whose screen query parameter is create_watchlist. It selects the
 * portfolio tab and then opens the portfolio watchlist selection flow through the watchlist
 * navigator; other query parameters are ignored.
 */
package app.watchlist.deeplink

import analysis.container.FragmentNavigator
import analysis.container.ScreenCategory
import android.net.Uri
import app.deeplinks.DeepLinkHandler
import navigation.watchlist.WatchlistNavigator

class WatchlistCreateLinkHandler(
    private val watchlistInternalRouter: WatchlistNavigator,
    private val containerHost: FragmentNavigator
) : DeepLinkHandler {
    override fun supports(uri: Uri): Boolean {
        return uri.getQueryParameter("screen") == "create_watchlist"
    }

    override fun handle(uri: Uri) {
        containerHost.selectTab(ScreenCategory.PORTFOLIO)
        watchlistInternalRouter.openPortfolioWatchlistSelection()
    }

}
