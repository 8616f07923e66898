/*
 * Assembles the loaded financials state from the quarterly data. Each of the three statement types
 * becomes a section holding a localized title, a chart, a table, report text and a record list.
 * After the three sections are built, ad readiness and targeting parameters for the instrument are
 * fetched. These are bundled with the raw model into the loaded state.
 */
package app.financials2

import app.ads.targeting.InstrumentTargetingParametersProvider
import app.content.TermResolver
import app.financials.state.FinancialsLabels
import app.model.AdDataModel
import app.model.SectionDataModel
import com.quaterex.investing.services.ads.AdReadinessCheck
import financials.ChartDataCategoryModel
import financials.FinancialsDataModel
import financials.FinancialsState
import financials.Period2
import financials.StatementType2
import financials.TableDataModel

class FinancialUIStateLoadedMapper(
private val financialsChartDataModelMapperNew: NullableChartMapper,private val tableStatsDataMapper: StatementRecordMapper,private val tableCommentsMapper: ReportTextProvider,private val tableDataMapper: FinancialsTableBuilder,private val termProvider: TermResolver,private val instrumentTargetingParametersProvider: InstrumentTargetingParametersProvider,private val adsVisibilityState: AdReadinessCheck) {
/**
 * Only quarterly chart series are chosen; this mapper does not read the model's annual data.
 */
private fun selectChartData(categoryType: StatementType2,model: FinancialsDataModel): ChartDataCategoryModel =when(categoryType){
StatementType2.INCOME_STATEMENT ->model.chartData.quarterly.income
StatementType2.BALANCE_SHEET ->model.chartData.quarterly.balance
StatementType2.CASH_FLOW_STATEMENT ->model.chartData.quarterly.cashFlow
}
private fun getCategoryTitle(categoryType: StatementType2): String {val titleLabelRes =when(categoryType){
StatementType2.INCOME_STATEMENT ->FinancialsLabels.incomeStatement
StatementType2.BALANCE_SHEET ->FinancialsLabels.balanceSheet
StatementType2.CASH_FLOW_STATEMENT ->FinancialsLabels.cashFlowStatement
}
return termProvider.resolve(titleLabelRes)
}
/**
 * The table list may be null; the chart mapper treats null as empty and then produces no x-axis
 * labels.
 */
private fun selectTableValues(categoryType: StatementType2,model: FinancialsDataModel): List<TableDataModel>? =when(categoryType){
StatementType2.INCOME_STATEMENT ->model.tblData.quarterly.income
StatementType2.BALANCE_SHEET ->model.tblData.quarterly.balance
StatementType2.CASH_FLOW_STATEMENT ->model.tblData.quarterly.cashFlow
}
/**
 * Every collaborator receives the same category type, so a section's title, chart, table, text and
 * records always describe the same statement. The currency string is used only for the report
 * text.
 */
private fun mapCategory(categoryType: StatementType2,model: FinancialsDataModel,currency: String): SectionDataModel =SectionDataModel(getCategoryTitle(categoryType),true,financialsChartDataModelMapperNew.toChartModel(categoryType,selectChartData(categoryType,model),selectTableValues(categoryType,model)),tableDataMapper.buildTable(model,categoryType,Period2.QUARTERLY),tableCommentsMapper.getReportText(categoryType,currency),tableStatsDataMapper.mapToRecords(model,categoryType))
/**
 * Sections are built in a fixed order (income, balance sheet, cash flow) and passed to LoadedState
 * by position in that same order.
 */
suspend fun map(instrumentId: Long,currency: String,model: FinancialsDataModel): FinancialsState.LoadedState {val incomeSection =mapCategory(StatementType2.INCOME_STATEMENT,model,currency)
val balanceSheetSection =mapCategory(StatementType2.BALANCE_SHEET,model,currency)
val cashFlowSection =mapCategory(StatementType2.CASH_FLOW_STATEMENT,model,currency)
val isAvailable =adsVisibilityState.isReady()
val parameters =instrumentTargetingParametersProvider.getTargetingParameters(instrumentId,28)
return FinancialsState.LoadedState(model,incomeSection,balanceSheetSection,cashFlowSection,AdDataModel(isAvailable,parameters))
}
}
