/*
 * Flattens the historical table into rows of strings for export: the headers come first, then one
 * row per data row, then a single summary row.
 */
package app.historical.mapper

import instrument.calendar.SummaryCell
import instrument.calendar.TableCellModel
import kotlinx.collections.immutable.ImmutableList

internal class HistoricalExportMapper {
    /**
     * Commas are removed from cell titles and summary values, so 1,234.50 is written as 1234.50,
     * while header text and summary titles keep theirs. Each summary cell becomes "title : value".
     */
    fun buildExportRows(
        headers: ImmutableList<String>,
        data: ImmutableList<List<TableCellModel>>,
        summaryData: ImmutableList<SummaryCell>
    ): List<List<String>> {
        val rows = mutableListOf<List<String>>()

        // Add headers row
        rows.add(headers)

        // Add data rows
        data.forEach { rows.add(it.map { cell -> cell.title.replace(",", "") }) }

        // Add summary row
        rows.add(summaryData.map { "${it.title} : ${it.value.replace(",", "")}" })

        return rows
    }
}
