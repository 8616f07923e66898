package deeplink6

import analysis.container.FragmentNavigator
import android.net.Uri
import app.deeplinks.DeepLinkHandler
import app.navigation2.NavigationListener

internal class QuaviRoDeeplinkHandler(
    private val containerHost: FragmentNavigator,
    private val quaviRoRouter: NavigationListener
) : DeepLinkHandler {

    override fun handle(uri: Uri) {
        // The router selects the GENERAL tab itself and opens the Warren AI screen on top of it; a
        // second selection here was queued behind the first and dropped the screen queued after it.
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
