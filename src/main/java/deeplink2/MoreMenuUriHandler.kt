/*
 * Handles deep links whose "screen" query parameter is "more_menu" by switching the navigator to
 * the general tab; the rest of the URI is ignored.
 */
package deeplink2

import analysis.container.FragmentNavigator
import analysis.container.ScreenCategory
import android.net.Uri
import app.deeplinks.DeepLinkHandler

class MoreMenuUriHandler(
    private val containerHost: FragmentNavigator
) : DeepLinkHandler {

    override fun supports(uri: Uri): Boolean {
        return uri.getQueryParameter("screen") == "more_menu"
    }

    override fun handle(uri: Uri) {
        containerHost.selectTab(ScreenCategory.GENERAL)
    }
}
