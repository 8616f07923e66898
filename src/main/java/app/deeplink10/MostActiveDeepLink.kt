/*
 * Handles deep links whose screen parameter is most_active by selecting the markets tab, then
 * passing MOST_ACTIVE to the name listener.
 */
package app.deeplink10

import android.net.Uri
import analysis.container.FragmentNavigator
import analysis.container.ScreenCategory
import app.deeplinks.DeepLinkHandler
import app.events.names.NameListener

class MostActiveDeepLink(
    private val router: NameListener,
    private val containerHost: FragmentNavigator
) : DeepLinkHandler {
    override fun handle(uri: Uri) {
        containerHost.selectTab(ScreenCategory.MARKETS)
        router.onNameSelected("MOST_ACTIVE")
    }

    /**
     * An absent parameter gives null, which never matches.
     */
    override fun supports(uri: Uri) = uri.getQueryParameter("screen") == "most_active"
}
