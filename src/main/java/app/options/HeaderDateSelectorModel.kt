/*
 * Header date state: current date text and the previous and next dates, each nullable.
 */
package app.options

data class HeaderDateSelectorModel(
        val currentDataFormatted: String?,
        val previousDate: HeaderDateSelectorItemModel?,
        val nextDate: HeaderDateSelectorItemModel?
)
