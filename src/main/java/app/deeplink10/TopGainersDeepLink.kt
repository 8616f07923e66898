/*
 * Handles deep links whose screen parameter is top_gainers by switching the container to the
 * markets tab, then reporting TOP_GAINERS to the name listener.
 */
package app.deeplink10

import android.net.Uri
import analysis.container.FragmentNavigator
import analysis.container.ScreenCategory
import app.deeplinks.DeepLinkHandler
import app.events.names.NameListener

class TopGainersDeepLink(
    private val router: NameListener,
    private val containerHost: FragmentNavigator
) : DeepLinkHandler {
    override fun handle(uri: Uri): Unit {
        containerHost.selectTab(ScreenCategory.MARKETS)
        router.onNameSelected("TOP_GAINERS")
    }

    /**
     * A missing screen parameter yields null and is declined.
     */
    override fun supports(uri: Uri): Boolean = uri.getQueryParameter("screen") == "top_gainers"
}
