/*
 * Handles links with screen=52_weeks_high by selecting the markets tab, then reporting WEEKS_HIGH,
 * a name without the 52 prefix, to the listener.
 */
package app.deeplink10

import android.net.Uri
import analysis.container.FragmentNavigator
import analysis.container.ScreenCategory
import app.deeplinks.DeepLinkHandler
import app.events.names.NameListener

class WeeksHighDeepLink(
    private val router: NameListener,
    private val containerHost: FragmentNavigator
) : DeepLinkHandler {
    override fun handle(uri: Uri) {
        containerHost.selectTab(ScreenCategory.MARKETS)
        router.onNameSelected("WEEKS_HIGH")
    }

    /**
     * A missing parameter compares as null and is declined.
     */
    override fun supports(uri: Uri) = uri.getQueryParameter("screen") == "52_weeks_high"
}
