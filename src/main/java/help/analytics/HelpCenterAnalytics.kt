/*
 * Reports the help center screen view as a screen_view analytics event keyed help_center.
 */
package help.analytics

import app.analytics4.AnalyticsModule

/**
 * Consolidates all Help Center analytics-related logic.
 */
internal class HelpCenterAnalytics(
    private val analyticsModule: AnalyticsModule
) {
    fun trackHelpCenterScreen() {
        analyticsModule.sendEvent(
            eventName = "screen_view",
            params = mapOf("screen_key" to "help_center")
        )
    }
}
