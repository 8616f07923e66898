/*
 * Reports an author picked from search results to two analytics channels: a session-based tracker
 * and an event module. The section label is worked out once and sent to both, so they agree on
 * whether the pick came from the active search or from recent searches.
 */
package app.search.analytics2

import app.analytics4.AnalyticsModule
import app.analytics4.SessionProvider
import app.qanda.model.AuthorModel
import app.qanda.model.SearchModel
import app.util2.PairFactory

internal class AuthorSearchTracker(
    private val analyticsModule: AnalyticsModule,
    private val trackingFactory: SessionProvider
) {
    fun trackAuthorSelection(data: SearchModel, author: AuthorModel) {
        // An author found in data.searched is labelled "Active Search"; any other author, such as
        // one from history, is labelled "My Recent Searches".
        val sections = when (author) {
            in data.searched -> "Active Search"
            else -> "My Recent Searches"
        }
        // Custom dimension 23 carries the author name, and custom metric 2 records a count of 1.0
        // for this selection.
        trackingFactory.current
            .screen("Search")
            .category("Authors")
            .label(sections)
            .customDimension(23, author.name)
            .customMetric(2, 1.0f)
            .send()
        // Every key except event_cd_value2 and item_id has a fixed value for the authors search
        // screen; those two change with each call.
        analyticsModule.sendEvent(
            "select_item_from_search_results",
            mapOf(
                PairFactory.create("screen_key", "search|search_type:authors"),
                PairFactory.create("event_category", "search"),
                PairFactory.create("event_action", "tap"),
                PairFactory.create("object", "search results"),
                PairFactory.create("screen_type", "search"),
                PairFactory.create("first_level", "search"),
                PairFactory.create("second_level", "authors"),
                PairFactory.create("screen_name", "/search/authors/"),
                PairFactory.create("screen_class", "/search/authors/"),
                PairFactory.create("event_cd_description1", "tap type"),
                PairFactory.create("event_cd_value1", "select item from search"),
                PairFactory.create("event_cd_description2", "search sections"),
                PairFactory.create("event_cd_value2", sections),
                PairFactory.create("item_id", author.id)
            )
        )
    }
}
