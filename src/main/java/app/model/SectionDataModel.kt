package app.model

import kotlinx.collections.immutable.ImmutableList
import app.chart5.FinancialsChartData

/**
 * Model class to provide data to composables that lay out financials data in a section.
 *
 * Fields:
 * - sectionTitle: title of the section to display
 * - quarterlyBtnActive: whether the quarterly button is active
 * - financialsChartData: data for the financials chart
 * - tableData: data for the financials table, as rows of cells.
 * - tableComment: comment to display for table
 * - tableStatsData: models to display the table stats.
 */
data class SectionDataModel(
    val sectionTitle: String,
    val quarterlyBtnActive: Boolean,
    val financialsChartData: FinancialsChartData,
    val tableData: ImmutableList<ImmutableList<String>>,
    val tableComment: String,
    val tableStatsData: ImmutableList<TableStatsModel>
)
