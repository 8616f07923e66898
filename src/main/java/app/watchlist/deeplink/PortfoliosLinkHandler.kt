/*
 * Deep link handler for URIs whose screen query parameter equals watchlist. Handling selects the
 * portfolio tab in the container first and then asks the portfolios router to open the portfolios
 * screen.
 */
package app.watchlist.deeplink

import analysis.container.FragmentNavigator
import analysis.container.ScreenCategory
import android.net.Uri
import app.deeplinks.DeepLinkHandler
import app.navigation4.PortfoliosRouter

class PortfoliosLinkHandler(
    private val portfoliosRouter: PortfoliosRouter,
    private val containerHost: FragmentNavigator
) : DeepLinkHandler {
    override fun supports(uri: Uri): Boolean =
        uri.getQueryParameter("screen") == "watchlist"

    override fun handle(uri: Uri) {
        containerHost.selectTab(ScreenCategory.PORTFOLIO)
        portfoliosRouter.openPortfolios()
    }
}
