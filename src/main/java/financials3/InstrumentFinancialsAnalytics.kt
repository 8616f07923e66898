/*
 * Sends a screen_view event for an instrument's financials screen. The key joins the screen name
 * and the id, so instrument 42 gives "instrument_financials|instrument:42", and item_id carries
 * the raw Long.
 */
package financials3

import app.analytics4.AnalyticsModule

class InstrumentFinancialsAnalytics(private val analyticsModule: AnalyticsModule) {

    fun trackScreenView(instrumentId: Long) {
        val screenKey = "instrument_financials|instrument:$instrumentId"
        analyticsModule.sendEvent(
            "screen_view",
            mapOf(
                "screen_key" to screenKey,
                "item_id" to instrumentId,
                "item_type" to "instrument"
            )
        )
    }
}
