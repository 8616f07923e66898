/*
 * Holds the earnings screen's text labels as Term values, each pairing a lookup key with English
 * text.
 */
package earnings.labels

import app.content.Term

object EarningsLabels {
    val latestRelease = Term("earnings_latest_release", "Latest Release")
    val eps = Term("earnings_eps", "EPS")
    val revenue = Term("earnings_revenue", "Revenue")
    val showMore = Term("show_more", "Show More")
    val earningsHistory = Term("earnings_history", "Earnings History")
    val forecast = Term("earnings_forecast", "Forecast")
    val actual = Term("event_screen_actual", "Actual")
    val releaseDate = Term("release_date", "Release Date")
    /**
     * Its key is the general update-failure one rather than an earnings-specific key.
     */
    val error = Term("general_update_failure", "Error")
    val noData = Term("earnings_no_data", "No Data")
}
