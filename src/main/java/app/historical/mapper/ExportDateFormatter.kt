/*
 * Formats millisecond timestamps as digits only, day then month then four-digit year, with a fixed
 * US locale.
 */
package app.historical.mapper

import app.core.TimeFormatter
import java.util.Locale

class ExportDateFormatter(private val dateFormatter: TimeFormatter) {
    fun formatDate(milliseconds: Long): String =
        dateFormatter.formatWithLocale(milliseconds, "ddMMyyyy", Locale.US)
}
