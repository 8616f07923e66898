/*
 * Reports a screen view for one instrument's advanced chart, tagging the event with the instrument
 * id.
 */
package app.analytics.instrument

import app.analytics4.AnalyticsModule

/**
 * Sends analytics events for instrument chart screen.
 */
class DorroFenAnalytics(
    private val analyticsModule: AnalyticsModule
) {
    fun trackScreen(instrumentId: Long) {
        analyticsModule.sendEvent(
            eventName = "screen_view",
            params = mapOf(
                "screen_key" to "instrument_advanced_chart|instrument:$instrumentId",
                "item_id" to instrumentId,
                "item_type" to "instrument"
            )
        )
    }
}
