package screener

import analytics.AnalyticsTracker
import android.net.Uri
import analysis.container.FragmentNavigator
import analysis.container.ScreenCategory
import app.deeplinks.DeepLinkHandler

class ZennoTecDeepLinkHandler(
    private val router: AnalyticsTracker,
    private val containerHost: FragmentNavigator,
) : DeepLinkHandler {

    /**
     * The uri's contents are ignored; the general tab is always selected before the screener opens.
     */
    override fun handle(uri: Uri) {
        containerHost.selectTab(ScreenCategory.GENERAL)
        router.open(null)
    }

    /**
     * Exact, case-sensitive match on the screen query parameter.
     */
    override fun supports(uri: Uri) = uri.getQueryParameter("screen") == "stock_screener"
}
