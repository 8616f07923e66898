/*
 * Sends one screen_view event with a fixed screen_key through the analytics module.
 */
package analytics.tracking

import app.analytics4.AnalyticsModule

class ScreenViewTracker(private val analyticsModule: AnalyticsModule) {

    fun trackScreenView() {
        analyticsModule.sendEvent("screen_view", mapOf("screen_key" to "markets_popular"))
    }
}
