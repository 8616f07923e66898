/*
 * Immutable table state: rows, the selected date, a loaded counter, and nullable previous and next
 * dates.
 */
package app.options

import java.util.Date

data class OptionTableDataModel(
    val options: List<IdentifiedRowModel>,
    val selectedDate: Date,
    val loadedCounterModel: LoadedCounterModel,
    val previousDate: Date?,
    val nextDate: Date?,
)
