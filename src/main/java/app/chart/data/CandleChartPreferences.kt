/*
 * Stores one boolean flag in app preferences under a fixed key, where an unset key reads as false.
 */
package app.chart.data

import app.preferences.storage.AppPreferences

class CandleChartPreferences(private val prefs: AppPreferences) {
    var isCandleChart: Boolean
        get() = prefs.getBoolean("pref_is_candle_chart", false)
        set(value) = prefs.putBoolean("pref_is_candle_chart", value)
}
