/*
 * Converts the raw financials response into domain models field by field, with no calculation.
 * Table data and chart data are each mapped for both the quarterly and annual periods, and within
 * each period for the income, balance and cash flow categories. Row data covers the three
 * categories only. The summary passes through unchanged.
 */
package app.financials2

import com.quaterex.investing.feature.instrument.tab.financials.data.response.CategoryObject
import com.quaterex.investing.feature.instrument.tab.financials.data.response.Chart
import com.quaterex.investing.feature.instrument.tab.financials.data.response.ChartData
import com.quaterex.investing.feature.instrument.tab.financials.data.response.ChartDataCategory
import com.quaterex.investing.feature.instrument.tab.financials.data.response.FinancialsDataResponse
import com.quaterex.investing.feature.instrument.tab.financials.data.response.RowData
import com.quaterex.investing.feature.instrument.tab.financials.data.response.RowDataItem
import com.quaterex.investing.feature.instrument.tab.financials.data.response.TableData
import com.quaterex.investing.feature.instrument.tab.financials.data.response.TypeObject
import financials.CategoryObjectModel
import financials.ChartDataCategoryModel
import financials.ChartDataItemModel
import financials.ChartDataModel
import financials.ChartModel
import financials.ChartTranslationsModel
import financials.FinancialsDataModel
import financials.RowDataItemModel
import financials.RowDataModel
import financials.TableDataModel
import financials.TypeObjectModel

class FinancialsResponseMapper {
fun map(response: FinancialsDataResponse): FinancialsDataModel =FinancialsDataModel(response.fSummary,mapType(response.tblData),mapChart(response.chartData),mapRowData(response.rowData))
private fun mapCategory(categoryObject: CategoryObject): CategoryObjectModel =CategoryObjectModel(mapTableData(categoryObject.inc),mapTableData(categoryObject.bal),mapTableData(categoryObject.cas))
/**
 * A null table list becomes an empty list, so consumers never see null here. The blank lines group
 * the fields into income, balance sheet and cash flow figures, after the date, timestamp and
 * pLength fields.
 */
private fun mapTableData(listTableData: List<TableData>?): List<TableDataModel> =listTableData?.map { data ->
TableDataModel(
data.date,
data.timestamp,
data.pLength,

data.totalRevenue,
data.grossProfit,
data.operationIncome,
data.netIncome,

data.totalAssets,
data.totalLiabilities,
data.totalEquity,

data.operating,
data.investing,
data.financing,
data.netChange
)
} ?: emptyList()
private fun mapChart(chart: Chart): ChartModel =ChartModel(mapChartData(chart.quarterly),mapChartData(chart.annual))
private fun mapChartData(chartData: ChartData): ChartDataModel =ChartDataModel(mapChartCategory(chartData.inc),mapChartCategory(chartData.bal),mapChartCategory(chartData.cas))
/**
 * Unlike the table and row lists, chart categories, their translations and their data lists get no
 * null fallback and are read as present.
 */
private fun mapChartCategory(chartDataCategory: ChartDataCategory): ChartDataCategoryModel {val translations =chartDataCategory.trans.run {
ChartTranslationsModel(totalRevenue,netIncome,totalAssets,totalLiabilities,cache,netChange)
}
// Each item keeps only the six chart figures, two per statement type; the chart mappers later pick
// the pair that matches the chosen type.
val dataList =chartDataCategory.data.map {
ChartDataItemModel(it.totalRevenue,it.netIncome,it.totalAssets,it.totalLiabilities,it.cache,it.netChange)
}
return ChartDataCategoryModel(translations,dataList)
}
/**
 * A null row list also becomes empty, and each item copies trans, type and value as they are.
 */
private fun mapRowItems(rowDataItem: List<RowDataItem>?): List<RowDataItemModel> =rowDataItem?.map { RowDataItemModel(it.trans,it.type,it.value) } ?: emptyList()
private fun mapRowData(rawData: RowData): RowDataModel =RowDataModel(mapRowItems(rawData.inc),mapRowItems(rawData.bal),mapRowItems(rawData.cas))
private fun mapType(tblData: TypeObject): TypeObjectModel =TypeObjectModel(quarterly =mapCategory(tblData.quarterly),annual =mapCategory(tblData.annual))
}
