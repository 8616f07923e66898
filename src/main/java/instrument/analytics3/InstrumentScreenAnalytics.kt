/*
 * Sends one screen_view analytics event for an instrument screen through AnalyticsModule, with a
 * screen key built from a fixed prefix and the instrument ID, the raw ID, and a constant item
 * type.
 */
package instrument.analytics3

import app.analytics4.AnalyticsModule

/**
 * Screen analytics for instrument screen.
 */
class InstrumentScreenAnalytics(
    private val analyticsModule: AnalyticsModule,
) {
    private companion object {
        const val SCREEN_VIEW_EVENT = "screen_view"
        const val SCREEN_KEY = "screen_key"
        const val ITEM_TYPE = "item_type"
        const val ITEM_ID = "item_id"

        /**
         * The instrument ID is appended with no separator, so ID 42 gives
         * "crypto_market_tab|instrument:42".
         */
        const val SCREEN_KEY_PREFIX = "crypto_market_tab|instrument:"
        const val ITEM_TYPE_INSTRUMENT = "instrument"
    }

    /**
     * Track screen view event for instrument.
     *
     * @param instrumentId Instrument pair ID
     */
    fun trackInstrumentScreenView(instrumentId: Long) {
        // ITEM_ID carries the ID as a Long, while SCREEN_KEY carries it inside a string.
        analyticsModule.sendEvent(
            eventName = SCREEN_VIEW_EVENT,
            params =
                mapOf(
                    SCREEN_KEY to "$SCREEN_KEY_PREFIX$instrumentId",
                    ITEM_ID to instrumentId,
                    ITEM_TYPE to ITEM_TYPE_INSTRUMENT,
                ),
        )
    }
}
