/*
 * Reports a tap on an event in search results to two analytics back ends: a screen, category and
 * action hit on the current session, then a named event with a fixed parameter map. Both carry the
 * same source label and the event id, so the two reports describe the same tap.
 */
package app.analytics.search2

import app.analytics4.AnalyticsModule
import app.analytics4.SessionProvider
import search4.EventModel
import search4.SearchModel

internal class SearchEventTracker(
    private val analyticsModule: AnalyticsModule,
    private val trackingFactory: SessionProvider,
) {

    fun trackSelectedEvent(data: SearchModel, event: EventModel) {
        // The label is "Active Search" only when the tapped event is in data.searched; any other
        // event, including any event when that list is empty, is reported as a recent search.
        val source = if (data.searched.contains(event)) "Active Search" else "My Recent Searches"

        trackingFactory.current.screen("Search")
            .category("Events")
            .action(source)
            .dimension(23, event.id.toString())
            .metric(2, 1f)
            .send()

        // Runs after the session hit on every call; source is reused as event_cd_value2, so both
        // back ends split taps the same way.
        analyticsModule.sendEvent(
            "select_item_from_search_results",
            mapOf(
                "screen_key" to "search|search_type:events",
                "event_category" to "search",
                "event_action" to "tap",
                "object" to "search results",
                "screen_type" to "search",
                "first_level" to "search",
                "second_level" to "events",
                "screen_name" to "/search/events/",
                "screen_class" to "/search/events/",
                "event_cd_description1" to "tap type",
                "event_cd_value1" to "select item from search",
                "event_cd_description2" to "search sections",
                "event_cd_value2" to source,
                "item_id" to event.id
            )
        )
    }
}
