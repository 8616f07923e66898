/*
 * Handles deep links whose screen parameter is news. It maps the segment parameter to a MainTab,
 * records that tab's screen id when one is found, switches the container to the news category, and
 * then hands the tab, possibly null, to the news pager.
 */
package news.deeplink

import analysis.container.FragmentNavigator
import analysis.container.ScreenCategory
import analysis.container.ScreenListener
import android.net.Uri
import app.deeplinks.DeepLinkHandler
import app.tabs.MainTab
import app.tabs.TabSelectionListener

internal class NewsDeeplinkHandler(
    private val lastNavigationStateManager: ScreenListener,
    private val newsPagerRouter: TabSelectionListener,
    private val containerHost: FragmentNavigator
) : DeepLinkHandler {

    /**
     * Only an exact, case-sensitive screen=news matches, and a missing parameter gives null, which
     * is rejected.
     */
    override fun supports(uri: Uri): Boolean {
        return uri.getQueryParameter("screen") == "news"
    }

    override fun handle(uri: Uri) {
        val tab = parseSegment(uri)
        tab?.let { lastNavigationStateManager.onScreenSelected(it.screenId) }
        containerHost.selectTab(ScreenCategory.NEWS)
        // This runs even for an unknown or absent segment, so the pager then receives null.
        newsPagerRouter.onTabSelected(tab)
    }

    private fun parseSegment(uri: Uri): MainTab? {
        // Each known value maps to one tab, for example segment=stock gives STOCKS, and any other
        // or missing value gives null.
        return when (uri.getQueryParameter("segment")) {
            "latest" -> MainTab.FEATURED
            "headlines" -> MainTab.BREAKING
            "popular" -> MainTab.POPULAR
            "coronavirus" -> MainTab.CORONAVIRUS
            "general" -> MainTab.GENERAL
            "world" -> MainTab.WORLD
            "forex" -> MainTab.FOREX
            "economy" -> MainTab.ECONOMY
            "economy_indicators" -> MainTab.ECONOMIC_INDICATORS
            "commodities" -> MainTab.COMMODITIES
            "stock" -> MainTab.STOCKS
            "politics" -> MainTab.POLITICS
            "cryptocurrency" -> MainTab.CRYPTOCURRENCY
            else -> null
        }
    }
}
