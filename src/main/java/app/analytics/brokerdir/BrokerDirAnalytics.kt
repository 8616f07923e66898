/*
 * Reports a screen view for the broker directory through the shared analytics module.
 */
package app.analytics.brokerdir

import app.analytics4.AnalyticsModule

/**
 * Sends analytics events for Broker Directory screen.
 */
class BrokerDirAnalytics(
    private val analyticsModule: AnalyticsModule
) {
    /**
     * Sends a fixed payload on every call and takes no per-call data.
     */
    fun trackScreen() {
        analyticsModule.sendEvent(
            eventName = "screen_view",
            params = mapOf(
                "screen_key" to "broker_dir"
            )
        )
    }
}
