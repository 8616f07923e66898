/*
 * Reports that a search result was picked in the analysis section to two analytics back ends,
 * first as a hit on the current session and then as a named event with a flat parameter map.
 */
package search.analytics

import app.analytics4.AnalyticsModule
import app.analytics4.SessionProvider

class SearchAnalyticsTracker(
    private val analyticsModule: AnalyticsModule,
    private val trackingFactory: SessionProvider
) {
    fun trackSearchResultSelected(searchSection: String, id: Long) {
        // Custom dimension 23 carries the id as text and custom metric 2 is set to 1 for this hit.
        trackingFactory.getCurrent()
            .setCategory("Search")
            .setAction("Analysis")
            .setLabel(searchSection)
            .setCustomDimension(23, id.toString())
            .setCustomMetric(2, 1f)
            .send()

        // Same selection as a named event; unlike the hit above, item_id goes in as a Long rather
        // than a string.
        analyticsModule.sendEvent(
            "select_item_from_search_results",
            mapOf(
                "screen_key" to "search|search_type:analysis",
                "event_category" to "search",
                "event_action" to "tap",
                "object" to "search results",
                "screen_type" to "search",
                "first_level" to "search",
                "second_level" to "analysis",
                "screen_name" to "/search/analysis/",
                "screen_class" to "/search/analysis/",
                "event_cd_description1" to "tap type",
                "event_cd_value1" to "select item from search",
                "event_cd_description2" to "search sections",
                "event_cd_value2" to searchSection,
                "item_id" to id,
            )
        )
    }
}
