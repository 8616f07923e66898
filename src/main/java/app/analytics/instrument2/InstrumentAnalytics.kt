/*
 * Reports an instrument profile screen view to the analytics module, keyed by the instrument id.
 */
package app.analytics.instrument2

import app.analytics4.AnalyticsModule
import app.util2.PairFactory

class InstrumentAnalytics(
    private val analyticsModule: AnalyticsModule,
) {
    fun trackScreenView(instrumentId: Long) {
        // The id is sent twice: inside the screen key after "instrument:" and as the separate
        // item_id parameter.
        analyticsModule.sendEvent(
            eventName = "screen_view",
            params = mapOf(
                PairFactory.create("screen_key", "instrument_profile|instrument:$instrumentId"),
                PairFactory.create("item_id", instrumentId),
                PairFactory.create("item_type", "instrument"),
            ),
        )
    }
}
