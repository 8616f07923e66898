/*
 * Deep link handler that claims URIs whose screen query parameter is trending_stocks, and handles
 * them by selecting the general tab, then opening the router's default screen.
 */
package welvoro

import android.net.Uri
import analysis.container.FragmentNavigator
import analysis.container.ScreenCategory
import app.deeplinks.DeepLinkHandler
import app.navigation.host.HostNavigator

class WelvoRoUriHandler(
    private val welvoRoRouter: HostNavigator,
    private val containerHost: FragmentNavigator,
) : DeepLinkHandler {

    override fun handle(uri: Uri) {
        containerHost.selectTab(ScreenCategory.GENERAL)
        welvoRoRouter.openDefaultScreen()
    }

    override fun supports(uri: Uri): Boolean {
        // An absent parameter is null, so such URIs are not supported.
        return uri.getQueryParameter("screen") == "trending_stocks"
    }
}
