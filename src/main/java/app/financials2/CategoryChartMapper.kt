/*
 * Builds two-series chart data for one statement category. The statement type chooses both the
 * legend pair and the value pair. X labels come from the table rows' timestamps and points come
 * from the chart data, each built separately.
 */
package app.financials2

import app.chart5.ChartPoint
import app.chart5.FinancialsChartData
import app.core.TimeFormatter
import financials.ChartDataCategoryModel
import financials.StatementType
import financials.TableDataModel
import java.util.concurrent.TimeUnit

class CategoryChartMapper(private val dateFormatter: TimeFormatter) {
fun toChartModel(categoryType: StatementType,chartData: ChartDataCategoryModel,tableValues: List<TableDataModel>): FinancialsChartData {val legends =when(categoryType){
StatementType.INCOME ->chartData.translations.totalRevenue to chartData.translations.netIncome
StatementType.BALANCE ->chartData.translations.totalAssets to chartData.translations.totalLiabilities
StatementType.CASH_FLOW ->chartData.translations.cache to chartData.translations.netChange
}
// Rows without a timestamp are dropped, so there may be fewer labels than points. Timestamps are
// in seconds and are converted to milliseconds before formatting as month/year.
val xAxisLabels =tableValues.mapNotNull {
it.timestamp?.let { timestamp ->
dateFormatter.formatWithDefaultLocale(TimeUnit.SECONDS.toMillis(timestamp.toLong()),"MM/yyyy")
}
}
val firstValues =mutableListOf<ChartPoint>()
val secondValues =mutableListOf<ChartPoint>()
// Both bounds start at zero and span both series: points (5, -3) and (8, 2) give max 8 and min -3,
// while all-positive data keeps min at 0.
var maxRightAxis =0f
var minRightAxis =0f
chartData.data.forEachIndexed { index,item ->
val values =when(categoryType){
StatementType.INCOME ->item.totalRevenue to item.netIncome
StatementType.BALANCE ->item.totalAssets to item.totalLiabilities
StatementType.CASH_FLOW ->item.cache to item.netChange
}
// Missing values are plotted as 0 rather than skipped, which keeps both series index-aligned.
val leftAxis =values.first?.toFloat() ?:0f
val rightAxis =values.second?.toFloat() ?:0f
firstValues.add(ChartPoint(index.toFloat(),leftAxis))
secondValues.add(ChartPoint(index.toFloat(),rightAxis))
maxRightAxis =maxRightAxis.coerceAtLeast(maxOf(leftAxis,rightAxis))
minRightAxis =minRightAxis.coerceAtMost(minOf(leftAxis,rightAxis))
}
return FinancialsChartData(legendFirst =legends.first,legendSecond =legends.second,xAxisLabels =xAxisLabels,firstValues =firstValues,secondValues =secondValues,maxRightAxis =maxRightAxis,minRightAxis =minRightAxis)
}
}
