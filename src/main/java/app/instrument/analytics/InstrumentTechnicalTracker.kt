/*
 * Sends a screen_view analytics event for an instrument's technical screen, with the instrument id
 * placed in the screen key and the item fields.
 */
package app.instrument.analytics

import app.analytics4.AnalyticsModule

class InstrumentTechnicalTracker(
    private val analyticsModule: AnalyticsModule,
) {
    fun trackScreenView(instrumentId: Long) {
        analyticsModule.sendEvent(
            eventName = "screen_view",
            params =
                mapOf(
                    "screen_key" to "instrument_technical|instrument:$instrumentId",
                    "item_id" to instrumentId,
                    "item_type" to "instrument",
                ),
        )
    }
}
