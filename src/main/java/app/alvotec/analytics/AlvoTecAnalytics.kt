/*
 * Turns news widget user actions into named events sent through one AnalyticsModule, each method
 * pairing a fixed event name with a parameter map. Both screen views share the "screen_view" event
 * and differ only in their "screen_key" value.
 */
package app.alvotec.analytics

import app.analytics4.AnalyticsModule

class AlvoTecAnalytics(
    private val analytics: AnalyticsModule
) {
    /** The module these events go out through, for callers that send their own events. */
    val tracker: AnalyticsModule get() = analytics

    /**
     * Sent with an empty parameter map, so only the event name identifies it.
     */
    fun trackWidgetAddedFromPinDialog() {
        analytics.sendEvent(
            "news_widget_added_from_pin_dialog",
            emptyMap()
        )
    }

    fun trackArticleOpened(articleId: Long) {
        analytics.sendEvent("widget_open_article", mapOf(
            "event_action" to "tap",
            "article_id" to articleId,
            "screen_name" to "news_widget"
        ))
    }

    fun trackSettingsScreenViewed() {
        analytics.sendEvent("screen_view", mapOf("screen_key" to "widget_news_settings"))
    }

    fun trackSuggestionScreenViewed() {
        analytics.sendEvent("screen_view", mapOf("screen_key" to "widget_news_suggestion"))
    }

    fun trackCategoryChosen(category: String) {
        // The category string goes into the map as given, with no checks or trimming.
        analytics.sendEvent("news_widget_category_chosen", mapOf(
            "event_action" to "tap",
            "category" to category,
            "screen_name" to "news_widget_settings"
        ))
    }
}
