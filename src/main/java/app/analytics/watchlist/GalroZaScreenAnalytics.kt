/*
 * Sends a screen_view event with the screen key watchlist_ideas through the injected
 * AnalyticsModule whenever trackScreenView runs.
 */
package app.analytics.watchlist

import app.analytics4.AnalyticsModule
import app.util2.toPair

internal class GalroZaScreenAnalytics(
    private val analyticsModule: AnalyticsModule
) {
    fun trackScreenView() {
        analyticsModule.sendEvent(
            eventName = "screen_view",
            params = mapOf("screen_key".toPair("watchlist_ideas"))
        )
    }
}
