/*
 * Records tab-bar analytics. A drawer-open event goes through the session provider's current
 * tracker, while tab taps go through the analytics module. A selected tab is routed by its screen
 * category to one of five fixed tap events, each sent with an empty property map.
 */
package app.analytics10

import analysis.container.ScreenCategory
import app.analytics4.AnalyticsModule
import app.analytics4.SessionProvider
import app.ui.actions4.MainTabModel

class TabBarAnalytics (
    private val analyticsModule: AnalyticsModule,
    private val trackingFactory: SessionProvider
) {
    fun logDrawerOpen() {
        // The drawer event is sent with null properties, and it is built and sent in one chain on
        // whatever tracker is current.
        val properties = null
        trackingFactory.getCurrent().event("drawer_open", properties).send()
    }



    fun onTabSelected(tab: MainTabModel) {
        // Any category other than the five listed falls to the empty else branch, so selecting it
        // sends nothing.
        when (tab.tabType) {
            ScreenCategory.MARKETS -> logMarketsTap()
            ScreenCategory.PORTFOLIO -> logWatchlistTap()
            ScreenCategory.SEARCH_EXPLORE -> logSearchTap()
            ScreenCategory.GENERAL -> logMoreTap()
            ScreenCategory.NEWS -> logNewsTap()
            else -> {}
        }
    }


    private fun logMarketsTap() {
        analyticsModule.sendEvent(
            "tap_markets_tapbar",
            emptyMap()
        )
    }

    private fun logWatchlistTap() {
        analyticsModule.sendEvent(
            "tap_watchlist_tapbar",
            emptyMap()
        )
    }

    private fun logSearchTap() {
        analyticsModule.sendEvent(
            "tap_search_tapbar",
            emptyMap()
        )
    }

    private fun logMoreTap() {
        analyticsModule.sendEvent(
            "tap_more_tapbar",
            emptyMap()
        )
    }

    private fun logNewsTap() {
        analyticsModule.sendEvent(
            "tap_news_tapbar",
            emptyMap()
        )
    }
}
