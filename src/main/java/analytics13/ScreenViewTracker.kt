/*
 * Sends a single screen_view event with a fixed screen_key through the analytics module. The class
 * keeps no state of its own.
 */
package analytics13

import app.analytics4.AnalyticsModule

class ScreenViewTracker(private val analyticsModule: AnalyticsModule) {

    /**
     * Tracks the markets_indices_futures screen view.
     */
    fun trackScreenView() {
        analyticsModule.sendEvent("screen_view", mapOf("screen_key" to "markets_indices_futures"))
    }
}
