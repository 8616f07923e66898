/*
 * Sends screen_view events through the injected AnalyticsModule for two instrument screens. Both
 * methods build the same three parameters and differ only in the screen name that starts
 * screen_key, which is joined to the instrument id with a pipe.
 */
package brisadex

import app.analytics4.AnalyticsModule
import app.util2.PairFactory

class InstrumentAnalytics(
    private val analyticsModule: AnalyticsModule
) {
    fun logInstrumentOptionsView(instrumentId: Long) {
        analyticsModule.sendEvent(
            eventName = "screen_view",
            params = mapOf(
                PairFactory.create("screen_key", "instrument_options|instrument:$instrumentId"),
                PairFactory.create("item_id", instrumentId),
                PairFactory.create("item_type", "instrument")
            )
        )
    }

    /**
     * For example, instrumentId 42 gives screen_key "option_details|instrument:42" and item_id 42.
     */
    fun logOptionDetailsView(instrumentId: Long) {
        analyticsModule.sendEvent(
            eventName = "screen_view",
            params = mapOf(
                PairFactory.create("screen_key", "option_details|instrument:$instrumentId"),
                PairFactory.create("item_id", instrumentId),
                PairFactory.create("item_type", "instrument")
            )
        )
    }
}
