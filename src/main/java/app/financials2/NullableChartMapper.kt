/*
 * Builds two-series chart data for one statement category keyed by StatementType2. It accepts a
 * null table list and treats it as empty, which yields no x-axis labels. The same statement type
 * picks both the legend pair and the value pair. Points come from the chart data and labels from
 * the table rows.
 */
package app.financials2

import app.chart5.ChartPoint
import app.chart5.FinancialsChartData
import app.core.TimeFormatter
import financials.ChartDataCategoryModel
import financials.StatementType2
import financials.TableDataModel
import java.util.concurrent.TimeUnit

class NullableChartMapper(private val dateFormatter: TimeFormatter) {
fun toChartModel(categoryType: StatementType2,chartData: ChartDataCategoryModel,tableValues: List<TableDataModel>?): FinancialsChartData {val legends =when(categoryType){
StatementType2.INCOME_STATEMENT ->chartData.translations.totalRevenue to chartData.translations.netIncome
StatementType2.BALANCE_SHEET ->chartData.translations.totalAssets to chartData.translations.totalLiabilities
StatementType2.CASH_FLOW_STATEMENT ->chartData.translations.cache to chartData.translations.netChange
}
// Rows lacking a timestamp are skipped. Timestamps are in seconds and are converted to
// milliseconds, then formatted as month/year.
val xAxisLabels =tableValues.orEmpty().mapNotNull {
it.timestamp?.let { timestamp ->
dateFormatter.formatWithDefaultLocale(TimeUnit.SECONDS.toMillis(timestamp.toLong()),"MM/yyyy")
}
}
val firstValues =mutableListOf<ChartPoint>()
val secondValues =mutableListOf<ChartPoint>()
// Both bounds start at 0 and cover both series: points (-2, 4) and (1, 3) yield min -2 and max 4.
var maxRightAxis =0f
var minRightAxis =0f
chartData.data.forEachIndexed { index,item ->
val values =when(categoryType){
StatementType2.INCOME_STATEMENT ->item.totalRevenue to item.netIncome
StatementType2.BALANCE_SHEET ->item.totalAssets to item.totalLiabilities
StatementType2.CASH_FLOW_STATEMENT ->item.cache to item.netChange
}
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
