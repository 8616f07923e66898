/*
 * Reports a "screen_view" analytics event for an instrument screen, putting the instrument id both
 * inside the composite screen key and in item_id.
 */
package analytics17

import app.analytics4.AnalyticsModule

class InstrumentScreenTracker(private val analyticsModule: AnalyticsModule) {

    fun trackInstrumentView(instrumentId: Long) {
        analyticsModule.sendEvent(
            "screen_view",
            mapOf(
                "screen_key" to "instrument_contracts|instrument:$instrumentId",
                "item_id" to instrumentId,
                "item_type" to "instrument"
            )
        )
    }
}
