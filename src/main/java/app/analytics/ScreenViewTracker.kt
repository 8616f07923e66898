/*
 * Sends one fixed analytics event marking a view of the commodities markets screen.
 */
package app.analytics

import app.analytics4.AnalyticsModule

class ScreenViewTracker(
    private val analyticsModule: AnalyticsModule
) {
    fun trackCommoditiesScreenView() {
        analyticsModule.sendEvent("screen_view", mapOf("screen_key" to "markets_commodities"))
    }
}
