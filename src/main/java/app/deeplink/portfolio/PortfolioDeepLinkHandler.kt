/*
 * Routes holding-details deep links: supports checks the screen query parameter, and handle
 * selects the portfolio tab before the router opens one portfolio.
 */
package app.deeplink.portfolio

import analysis.container.FragmentNavigator
import analysis.container.ScreenCategory
import android.net.Uri
import app.deeplinks.DeepLinkHandler
import app.navigation4.NavigationListener
import app.navigation4.PortfolioNavigationData

internal class PortfolioDeepLinkHandler(
    private val portfolioRouter: NavigationListener,
    private val containerHost: FragmentNavigator,
) : DeepLinkHandler {

    override fun supports(uri: Uri): Boolean = uri.getQueryParameter("screen") ==
                    "holding_details"

    override fun handle(uri: Uri) {
        containerHost.selectTab(ScreenCategory.PORTFOLIO)
        // A missing or non-numeric portfolio_id leaves the user on the portfolio tab with no
        // further navigation.
        uri.getQueryParameter("portfolio_id")
            ?.toLongOrNull()?.let { portfolioId ->
                portfolioRouter.onPortfolioNavigate(
                    PortfolioNavigationData(portfolioId, "", "position")
                )
            }
    }
}
