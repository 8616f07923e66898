/*
 * Pairs a date with its preformatted display text for the header selector.
 */
package app.options

import java.util.Date

data class HeaderDateSelectorItemModel(
        val formattedDate: String,
        val date: Date
)
