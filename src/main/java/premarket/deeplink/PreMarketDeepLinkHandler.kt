/*
 * Handles deep links whose "screen" query parameter is exactly "pre_market". It first switches the
 * container host to the GENERAL tab and then asks the pre-market router to show its fragment,
 * passing null.
 */
package premarket.deeplink

import android.net.Uri
import analysis.container.FragmentNavigator as ContainerHost
import analysis.container.ScreenCategory
import app.deeplinks.DeepLinkHandler
import ui.navigation.FragmentNavigator

class PreMarketDeepLinkHandler(
    private val preMarketRouter: FragmentNavigator,
    private val containerHost: ContainerHost
) : DeepLinkHandler {

    override fun supports(uri: Uri) =
        uri.getQueryParameter(SCREEN_ID) == PRE_MARKET_SCREEN

    override fun handle(uri: Uri) {
        // The tab is selected before the fragment is shown, so the fragment opens inside the
        // GENERAL tab.
        containerHost.selectTab(ScreenCategory.GENERAL)
        preMarketRouter.showFragment(null)
    }

    private companion object {
        private const val SCREEN_ID ="screen"
        private const val PRE_MARKET_SCREEN ="pre_market"
    }
}
