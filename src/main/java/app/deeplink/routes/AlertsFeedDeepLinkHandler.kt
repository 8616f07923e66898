/*
 * Deep-link handler that accepts URIs whose "screen" query parameter is "alerts". It switches the
 * container to the GENERAL tab and then opens the alerts feed.
 */
package app.deeplink.routes

import analysis.container.FragmentNavigator
import analysis.container.ScreenCategory
import android.net.Uri
import app.deeplinks.DeepLinkHandler
import app.navigation15.AlertsFeedNavigator as XeScreenNavigator

class AlertsFeedDeepLinkHandler(
    private val alertsFeedRouter: XeScreenNavigator,
    private val containerHost: FragmentNavigator,
) : DeepLinkHandler {
    /**
     * The uri is not read here; matching happens only in supports.
     */
    override fun handle(uri: Uri) {
        containerHost.selectTab(ScreenCategory.GENERAL)
        alertsFeedRouter.open()
    }

    override fun supports(uri: Uri): Boolean {
        val screen = uri.getQueryParameter("screen")
        return screen == "alerts"
    }
}
