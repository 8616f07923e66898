/*
 * Sends a screen_view analytics event for the pro subscription screen, tagged with the caller's
 * entry point.
 */
package landing.datasource

import app.analytics4.AnalyticsModule

class ProSubscriptionScreenTracker(
    private val analytics: AnalyticsModule,
) {

    fun trackEntryPoint(
        entryPoint: String,
    ) {
        // screen_key and screen_name come from fixed file constants, so only entry_point differs
        // between calls.
        analytics.sendEvent(
            eventName = EVENT_SCREEN_VIEW,
            params = mapOf(
                "screen_key" to SCREEN_KEY,
                "screen_name" to SCREEN_NAME,
                "entry_point" to entryPoint,
            )
        )
    }

}

private const val EVENT_SCREEN_VIEW = "screen_view"
private const val SCREEN_KEY = "lp"
private const val SCREEN_NAME = "/inv_pro_subscription/"
