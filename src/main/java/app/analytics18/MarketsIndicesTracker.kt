/*
 * Sends a screen_view analytics event keyed to the markets indices screen.
 */
package app.analytics18

import app.analytics4.AnalyticsModule

class MarketsIndicesTracker(private val analytics: AnalyticsModule) {

    fun trackScreenView() = analytics.sendEvent("screen_view", mapOf("screen_key" to "markets_indices"))
}
