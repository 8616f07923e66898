/*
 * Sends one screen_view event per call for an instrument screen through the injected analytics
 * module.
 */
package analytics5

import app.analytics4.AnalyticsModule

internal class ScreenViewTracker(
    private val analyticsModule: AnalyticsModule
) {
    fun trackInstrumentView(instrumentId: Long) {
        analyticsModule.sendEvent(
            "screen_view", mapOf(
                "screen_key" to "instrument_components|instrument:$instrumentId",
                "item_id" to instrumentId,
                "item_type" to "instrument"
            )
        )
    }
}
