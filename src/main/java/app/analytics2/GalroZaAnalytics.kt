/*
 * Sends watchlist-idea analytics events: each method builds a fixed event name and parameter map,
 * hands it to the analytics module's sendEvent, and keeps no state between calls.
 */
package app.analytics2

import app.analytics4.AnalyticsModule

class GalroZaAnalytics(
    private val analyticsModule: AnalyticsModule
) {

    /**
     * The idea name goes into both screen_key and item_id, e.g. name "Tech" gives screen_key
     * "watch_list_ideas|idea:Tech".
     */
    fun trackIdeaView(name: String) {
        analyticsModule.sendEvent(
            "screen_view",
            mapOf(
                "screen_key" to "watch_list_ideas|idea:$name",
                "item_id" to name,
                "item_type" to "idea"
            )
        )
    }

    /**
     * Only event_cd_value4 changes per call; every other parameter is a constant label.
     */
    fun trackIdeaCopy(ideaName: String) {
        analyticsModule.sendEvent(
            "watchlist_idea_copy_list",
            mapOf(
                "event_category" to "watchlist",
                "event_action" to "copy",
                "product_feature" to "watchlist ideas",
                "object" to "button",
                "screen_type" to "watchlist ideas",
                "entry_point" to "watchlist_ideas_specific_list",
                "first_level" to "portfolio",
                "second_level" to "watchlist",
                "screen_name" to "watchlist_ideas_specific_list",
                "event_cd_description1" to "tap type",
                "event_cd_value1" to "copy",
                "event_cd_description4" to "watchlist idea name",
                "event_cd_value4" to ideaName,
            )
        )
    }
}
