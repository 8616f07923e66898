/*
 * Sends a screen_view event keyed to warren_ai through the injected AnalyticsModule each time
 * trackScreenView is called.
 */
package app.analytics.warren

import app.analytics4.AnalyticsModule
import app.util2.toPair

internal class QuaviRoAnalytics(
    private val analyticsModule: AnalyticsModule
) {
    fun trackScreenView() {
        analyticsModule.sendEvent(
            eventName = "screen_view",
            params = mapOf("screen_key".toPair("warren_ai"))
        )
    }
}
