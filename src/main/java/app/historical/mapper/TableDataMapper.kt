/*
 * Converts each raw row of the historical model into table cells, one per key in columnsOrder, so
 * every row has as many cells as there are headers. Dates are formatted, price and perc_chg cells
 * are colored, and any other column is copied as text.
 */
package app.historical.mapper

import app.core.TimeFormatter
import app.historical.HistoricalDataModel
import instrument.calendar.TableCellModel
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

internal class TableDataMapper(
    private val dateFormatter: TimeFormatter,
    private val textColorMapper: TextColorMapper
) {
    fun mapTableData(historicalDataModel: HistoricalDataModel): ImmutableList<ImmutableList<TableCellModel>> {
        // A missing or non-numeric date becomes 0 seconds; 86400 becomes 86400000 ms before
        // formatting. Price and perc_chg cells both take their color from the row's perc_chg, so a
        // price cell follows the sign of the change, not its own value.
        return historicalDataModel.data.map { row ->
            historicalDataModel.columnsOrder.map { colName ->
                when (colName) {
                    // Timestamps arrive in seconds
                    "date" ->
                        TableCellModel(
                            title = dateFormatter.formatWithDefaultLocale(
                                milliseconds = (row[colName]?.toLongOrNull() ?: 0L).toDuration(DurationUnit.SECONDS).inWholeMilliseconds,
                                pattern = "dd/MM/yyyy"
                            )
                        )

                    "price", "perc_chg" ->
                        TableCellModel(
                            title = row[colName].orEmpty(),
                            valueColor = textColorMapper.colorForChange(row["perc_chg"]),
                        )

                    else ->
                        TableCellModel(row[colName].orEmpty())
                }
            }.toImmutableList()
        }.toImmutableList()
    }
}
