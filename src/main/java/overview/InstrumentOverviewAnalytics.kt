/*
 * Reports a screen_view for an instrument's overview screen, keyed as
 * "instrument_overview|instrument:<id>". The id is also sent unchanged as item_id, and item_type
 * is always "instrument".
 */
package overview

import app.analytics4.AnalyticsModule

class InstrumentOverviewAnalytics(private val analyticsModule: AnalyticsModule) {

    fun trackScreenView(instrumentId: Long) {
        val screenKey = "instrument_overview|instrument:$instrumentId"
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
