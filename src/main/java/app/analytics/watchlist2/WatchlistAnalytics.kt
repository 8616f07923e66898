/*
 * Reports watchlist creation as a single analytics event, with a fixed screen key and category
 * plus the entry point the caller passes in.
 */
package app.analytics.watchlist2

import app.analytics4.AnalyticsModule

internal class WatchlistAnalytics(private val analyticsModule: AnalyticsModule) {
    fun trackCreateWatchlist(origin: String) {
        val properties =
            mapOf(
                "screen_key" to "create_portfolio",
                "event_category" to "watchlist",
                "entry_point" to origin,
            )

        analyticsModule.sendEvent(eventName = "create_watchlist", params = properties)
    }
}
