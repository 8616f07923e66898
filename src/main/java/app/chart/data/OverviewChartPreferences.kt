/*
 * Persists a TimeFrame in preferences as its string value; reading matches that string against
 * TimeFrame entries, and a missing or unknown code yields DAY.
 */
package app.chart.data

import app.chart.state.TimeFrame
import app.preferences.storage.AppPreferences

class OverviewChartPreferences(private val prefs: AppPreferences) {
    var overviewChartTimeFrame: TimeFrame
        get() {
            val code = prefs.getString("pref_overview_chart_time_frame", TimeFrame.DAY.value)
            return TimeFrame.entries.firstOrNull { it.value == code } ?: TimeFrame.DAY
        }
        set(value) = prefs.putString("pref_overview_chart_time_frame", value.value)
}
