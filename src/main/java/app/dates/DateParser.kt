package app.dates

import java.text.SimpleDateFormat
import java.util.Date

class DateParser() {

    /**
     * Parses strings in the yyyy-MM-dd'T'HH:mm:ss'Z' format into Date objects.
     * Returns null if parsing fails (malformed or unparseable date strings).
     */
    private fun parseDate(dateString: String): Date? {
        return try {
            // The quoted 'Z' is matched as literal text, not read as an offset.
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'").parse(dateString)
        } catch (e: Exception) {
            null
        }
    }

    fun parseDates(dateList: List<String>): List<Date> {
        val dates = mutableListOf<Date>()
        // Unparseable strings are dropped, so the result may be shorter than the input but keeps
        // its order.
        dateList.forEach { date -> parseDate(date)?.let { dates.add(it) } }
        return dates
    }
}
