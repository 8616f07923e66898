/*
 * Handles deep links whose screen parameter is watchlist_pro_analysis: it selects the portfolio
 * tab first, then passes the optional watchlist id to the listener.
 */
package app.portfolio.deeplink

import android.net.Uri
import app.deeplinks.DeepLinkHandler
import analysis.container.FragmentNavigator
import analysis.container.ScreenCategory
import watchlist.WatchlistListener

class PortfolioDeepLinkHandler(
    private val router: WatchlistListener,
    private val containerHost: FragmentNavigator,
) : DeepLinkHandler {

    override fun supports(uri: Uri): Boolean {
        return uri.getQueryParameter(SCREEN_KEY) == WATCHLIST_PRO_ANALYSIS_KEY
    }

    override fun handle(uri: Uri) {
        // A missing or non-numeric portfolio_id becomes null, e.g. "42" gives 42L and "abc" gives
        // null.
        val watchlistId = uri.getQueryParameter(PORTFOLIO_ID_KEY)?.toLongOrNull()

        containerHost.selectTab(ScreenCategory.PORTFOLIO)
        router.onWatchlistSelected(watchlistId)
    }

    companion object {
        private const val SCREEN_KEY = "screen"
        private const val PORTFOLIO_ID_KEY = "portfolio_id"
        private const val WATCHLIST_PRO_ANALYSIS_KEY = "watchlist_pro_analysis"
    }
}
