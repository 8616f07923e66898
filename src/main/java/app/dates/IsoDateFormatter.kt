package app.dates

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class IsoDateFormatter {
    /**
     * Formats a date as yyyy-MM-dd'T'HH:mm:ss'Z' in upper case; returns null for a null date.
     */
    fun formatIso(date: Date?): String? {
        if (date == null) return null
        // A new SimpleDateFormat per call avoids sharing it across threads; it uses the default
        // time zone.
        val dateString = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'").format(date)
        return dateString.uppercase(Locale.ENGLISH)
    }
}
