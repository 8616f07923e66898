/*
 * Builds the summary cells in summaryColOrder. Each cell takes its title from summaryColumns and
 * its value from summary, and only the change_percent cell is colored by the sign of that change.
 */
package app.historical.mapper

import app.historical.HistoricalDataModel
import instrument.calendar.SummaryCell
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import app.theme.ColorTokens

internal class SummaryDataMapper(
    private val textColorMapper: TextColorMapper
) {
    private fun getColor(colName: String?, changePercent: String?): Int {
        return when (colName) {
            "change_percent" ->
                textColorMapper.colorForChange(changePercent)

            else ->
                ColorTokens.DEFAULT
        }
    }

    /**
     * Keys with no value in summary are skipped rather than shown empty, while a missing title
     * becomes an empty string.
     */
    fun mapSummaryData(model: HistoricalDataModel): ImmutableList<SummaryCell> =
        model.summaryColOrder.mapNotNull { key ->
            model.summary[key]?.let { value ->
                SummaryCell(
                    title = model.summaryColumns[key].orEmpty(),
                    value = value,
                    color = getColor(key, model.summary["change_percent"]),
                )
            }
        }.toImmutableList()
}
