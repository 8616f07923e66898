package tracking

import app.analytics4.AnalyticsModule
import app.analytics4.SessionProvider
import app.search.state.SearchTabTitle

/**
 * Reports the search pager's tab selections: a "Search" event labelled with the tab, then a screen
 * view of that tab under the screen key SearchTracker gives the search screens.
 */
class AnalyticsTracker(
    private val analyticsModule: AnalyticsModule,
    private val trackingFactory: SessionProvider,
) {

    fun track(tab: SearchTabTitle) {
        val tabName = when (tab) {
            is SearchTabTitle.Instruments -> "quotes"
            is SearchTabTitle.News -> "news"
            is SearchTabTitle.Analysis -> "analysis"
            is SearchTabTitle.Events -> "economic"
            is SearchTabTitle.Authors -> "authors"
        }
        trackingFactory.getCurrent()
            .setCategory("Search")
            .setAction("Tab Selected")
            .setLabel(tabName)
            .send()
        analyticsModule.sendEvent("screen_view", mapOf("screen_key" to "search|search_type:$tabName"))
    }
}
