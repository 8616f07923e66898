/*
 * Sends a screen_view analytics event for an instrument's historical-data screen, tagged with its
 * id.
 */
package app.instrument.analytics3

import app.analytics4.AnalyticsModule

class InstrumentScreenTracker(
		private val analyticsModule: AnalyticsModule,
) {

	fun trackHistoricalDataView(instrumentId: Long) {
		analyticsModule.sendEvent(
			eventName = "screen_view",
			params = mapOf(
				"screen_key" to "instrument_historical_data|instrument:$instrumentId",
				"item_id" to instrumentId,
				"item_type" to "instrument"
			)
		)
	}

}
