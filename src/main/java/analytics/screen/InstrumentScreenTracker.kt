/*
 * Sends one screen_view analytics event per call for the given instrument.
 */
package analytics.screen

import app.analytics4.AnalyticsModule

class InstrumentScreenTracker(
    private val analyticsModule: AnalyticsModule
) {

    fun trackScreenView(instrumentId: Long) {
        // For id 42 the screen key becomes instrument_fund_holdings|instrument:42.
        val parameters = mapOf(
            "screen_key" to "instrument_fund_holdings|instrument:$instrumentId",
            "item_id" to instrumentId,
            "item_type" to "instrument"
        )

        analyticsModule.sendEvent(eventName = "screen_view", params = parameters)
    }
}
