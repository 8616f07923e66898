/*
 * Reads the wall clock and the default time zone's current UTC offset, including daylight saving;
 * for example, an offset of 7,200,000 ms becomes 7,200 s.
 */
package app.util3

import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class TimeProvider {

    fun getCurrentTimeMillis(): Long = System.currentTimeMillis()

    fun getTimeZoneOffsetSeconds(): Int {
        val timeZone = TimeZone.getDefault()
        val timeZoneOffsetMillis = timeZone.getOffset(Date().time)
        return TimeUnit.MILLISECONDS.toSeconds(timeZoneOffsetMillis.toLong()).toInt()
    }
}
