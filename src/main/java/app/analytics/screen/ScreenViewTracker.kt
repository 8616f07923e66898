/*
 * Sends one fixed screen_view event through AnalyticsModule; every call emits the same event name
 * and single parameter.
 */
package app.analytics.screen

import app.analytics4.AnalyticsModule

class ScreenViewTracker(
    private val analyticsModule: AnalyticsModule
) {

    /**
     * Tracks the markets_forex screen view.
     */
    fun trackScreenView() {
        analyticsModule.sendEvent(
            eventName = "screen_view",
            params = mapOf("screen_key" to "markets_forex")
        )
    }
}
