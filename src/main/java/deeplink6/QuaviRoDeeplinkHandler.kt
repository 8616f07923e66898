package deeplink6

import analysis.container.FragmentNavigator
import analysis.container.ScreenCategory
import android.net.Uri
import app.deeplinks.DeepLinkHandler
import app.navigation2.NavigationListener

internal class QuaviRoDeeplinkHandler(
    private val containerHost: FragmentNavigator,
    private val quaviRoRouter: NavigationListener
) : DeepLinkHandler {

    override fun handle(uri: Uri) {
        // The tab is selected before routing so that the Warren AI screen opens on top of the
        // GENERAL tab.
        containerHost.selectTab(ScreenCategory.GENERAL)
        quaviRoRouter.onNavigate(WARREN_AI_ENTRY_REASON)
    }

    /**
     * A URI without a "screen" parameter gives null, so it never matches.
     */
    override fun supports(uri: Uri): Boolean {
        return uri.getQueryParameter("screen") == "warren_ai"
    }

    companion object {
        private const val WARREN_AI_ENTRY_REASON = "deeplink"
    }
}
