/*
 * Sends an instrument earnings screen-view event to the analytics module, tagged with the
 * instrument id.
 */
package app.analytics12

import app.analytics4.AnalyticsModule

class InstrumentAnalytics(private val analyticsModule: AnalyticsModule) {
    fun trackScreenView(instrumentId: Long) {
        analyticsModule.sendEvent("screen_view", mapOf(
            "screen_key" to "instrument_earnings|instrument:$instrumentId",
            "item_id" to instrumentId,
            "item_type" to "instrument"))
    }
}
