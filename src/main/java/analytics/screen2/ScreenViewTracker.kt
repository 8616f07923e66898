/*
 * Sends one "screen_view" analytics event for an instrument chart, using the instrument id in both
 * the screen key and the item id.
 */
package analytics.screen2

import app.analytics4.AnalyticsModule

class ScreenViewTracker(private val analyticsModule: AnalyticsModule) {
    fun trackInstrumentScreen(instrumentId: Long) {
        analyticsModule.sendEvent(
                "screen_view", mapOf(
                "screen_key" to "instrument_chart|instrument:" + instrumentId,
                "item_id" to instrumentId,
                "item_type" to "instrument"
        ))
    }
}
