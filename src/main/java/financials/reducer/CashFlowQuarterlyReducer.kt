/*
 * Shows the cash flow section in quarterly form, recomputing chart and table from the financials
 * data already in the loaded state, without any loading step.
 */
package financials.reducer

import app.financials2.FinancialsTableBuilder
import app.financials2.NullableChartMapper
import app.mvi.Reducer
import app.navigation.Destination
import financials.FinancialsState
import financials.Period2
import financials.StatementType2
import instrument.financials.FinancialStatementType

internal class CashFlowQuarterlyReducer(
    private val tableDataMapper: FinancialsTableBuilder,
    private val financialsChartDataModelMapperNew: NullableChartMapper,
) : Reducer<FinancialStatementType.CashFlowStatementQuarterly, FinancialsState.LoadedState, FinancialStatementType, Destination> {

    override val actionClass = FinancialStatementType.CashFlowStatementQuarterly::class

    override suspend fun process(
        action: FinancialStatementType.CashFlowStatementQuarterly,
        state: FinancialsState.LoadedState,
    ): Reducer.Result<FinancialsState.LoadedState, FinancialStatementType, Destination> {


        // The quarterly flag becomes true, the chart uses the quarterly cash flow series with its
        // quarterly table values, and the table is built for CASH_FLOW_STATEMENT and QUARTERLY;
        // the income and balance sheet sections stay untouched.
        val updatedSection = state.cashFlowSection.copy(
            quarterlyBtnActive = true,
            financialsChartData = financialsChartDataModelMapperNew.toChartModel(
                categoryType = StatementType2.CASH_FLOW_STATEMENT,
                chartData = state.financialsDataModel.chartData.quarterly.cashFlow,
                tableValues = state.financialsDataModel.tblData.quarterly.cashFlow
            ),
            tableData = tableDataMapper.buildTable(
                data = state.financialsDataModel,
                dataType = StatementType2.CASH_FLOW_STATEMENT,
                period = Period2.QUARTERLY
            )
        )

        // Only the new state is handed back; no follow-up action or navigation is passed.
        return Reducer.Result(
            state.copy(
                cashFlowSection = updatedSection
            )
        )
    }
}
