package time

import android.os.Bundle

/**
 * The navigation data that a click on a watchlist widget row carries: the instrument and, when
 * the row shows extended hours, whether they are the pre-market (true) or after-hours (false).
 */
data class WatchlistItemNavigationData(val id: Long, val premarket: Boolean?)

private const val INSTRUMENT_ID_KEY = "watchlist_widget_instrument_id"
private const val PREMARKET_KEY = "watchlist_widget_premarket"

/**
 * Writes a widget row's navigation data into click extras and reads it back.
 */
class Clock {
    fun createBundle(instrumentId: Long, isPremarket: Boolean?): Bundle = Bundle().apply {
        putLong(INSTRUMENT_ID_KEY, instrumentId)
        isPremarket?.let { putBoolean(PREMARKET_KEY, it) }
    }

    /**
     * Null when the extras hold no instrument.
     */
    fun parse(bundle: Bundle): WatchlistItemNavigationData? {
        if (!bundle.containsKey(INSTRUMENT_ID_KEY)) return null
        val premarket = if (bundle.containsKey(PREMARKET_KEY)) bundle.getBoolean(PREMARKET_KEY) else null
        return WatchlistItemNavigationData(bundle.getLong(INSTRUMENT_ID_KEY), premarket)
    }
}
