/*
 * Reports dividend-screen analytics through two channels: a categorized error event built on the
 * current tracking session, and a screen_view event sent as a parameter map.
 */
package dividends.analytics

import app.analytics4.AnalyticsModule
import app.analytics4.SessionProvider

class DividendAnalytics(
    private val iTrackingFactory: SessionProvider,
    private val analyticsModule: AnalyticsModule
) {
    fun trackErrorPresented(instrumentId: Long) {
        // Each error report configures and sends the session object that current returns at call
        // time.
        val event = iTrackingFactory.current
        event.category("Apps Errors")
        event.action("Error Message Presented")
        event.label("Dividend - $instrumentId")
        event.send()
    }

    fun trackScreenView(instrumentId: Long) {
        val params = mapOf(
            "screen_key" to "instrument_dividend_calendar|instrument:$instrumentId",
            "item_id" to instrumentId,
            "item_type" to "instrument"
        )
        analyticsModule.sendEvent("screen_view", params)
    }
}
