/*
 * Sealed set of selector entries: a date with display text and a selection flag, or a month name.
 */
package app.options

import java.util.Date

sealed interface SelectorItem {

    data class DateValue(
            val formattedDate: String,
            val date: Date,
            val isSelected: Boolean
    ) : SelectorItem

    data class MonthName(
            val name: String
    ) : SelectorItem
}
