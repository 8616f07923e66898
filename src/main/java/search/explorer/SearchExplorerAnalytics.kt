/*
 * Reports search explorer views. The pageview method sends one named event. The view method first
 * sends a session-tracked hit with screen key search_explorer and a custom dimension, then a
 * screen_view event with the same key.
 */
package search.explorer

import app.analytics4.AnalyticsModule
import app.analytics4.SessionProvider

class SearchExplorerAnalytics(
    private val analyticsModule: AnalyticsModule,
    private val trackingFactory: SessionProvider
) {
    fun trackSearchExplorerPageview() {
        analyticsModule.sendEvent("Search_Explore_Pageview", mapOf())
    }

    fun trackSearchExplorerView() {
        trackingFactory.getCurrent().setScreenKey("search_explorer")
            .addCustomDimension(183, "search_explore")
            .send()
        analyticsModule.sendEvent("screen_view", mapOf(
            "screen_key" to "search_explorer"
        ))
    }
}
