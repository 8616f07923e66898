/*
 * Converts an ISO-8601 period string to an approximate day count.
 */
package app.auth

import android.os.Build
import java.time.Period
import timber.log.Timber

/**
 * Counts a year as 365 days and a month as 30, so "P1Y2M3D" gives 365 + 60 + 3 = 428. Returns null
 * for null or empty input, below API 26, or on a logged parse error.
 */
fun String?.toDays(): Int? {
    var days: Int? = null
    if (!this.isNullOrEmpty()) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val period = Period.parse(this)
                days = period.years * 365 + period.months * 30 + period.days
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
    return days
}
