/*
 * Formats a Date as an upper-case "MMM dd, yyyy" label in the locale from the language settings,
 * and wraps that label with the date in a header selector item.
 */
package app.dates

import app.core.TimeFormatter as DateFormatter
import app.edition2.LanguageSettings
import app.options.HeaderDateSelectorItemModel
import java.util.Date

class DateLabelFormatter(
    private val dateFormatter: DateFormatter,
    private val languageManager: LanguageSettings,
) {

    fun formatDate(date: Date): String =
        dateFormatter.formatBestPattern(
            timestampMillis = date.time,
            pattern = "MMM dd, yyyy",
            locale = languageManager.getLocale()
        ).uppercase(languageManager.getLocale())

    /**
     * A null date yields a null item, not an item with an empty label.
     */
    fun toDateItem(date: Date?): HeaderDateSelectorItemModel? =
        date?.let { HeaderDateSelectorItemModel(formattedDate = formatDate(it), date = it) }
}
