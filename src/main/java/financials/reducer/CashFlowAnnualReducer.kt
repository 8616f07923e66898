/*
 * Shows the cash flow section in annual form by recomputing its chart and table from the loaded
 * financials data model; nothing is fetched and the action's contents are not used.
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

internal class CashFlowAnnualReducer(
    private val tableDataMapper: FinancialsTableBuilder,
    private val financialsChartDataModelMapperNew: NullableChartMapper,
) : Reducer<FinancialStatementType.CashFlowStatementAnnual, FinancialsState.LoadedState, FinancialStatementType, Destination> {

    /**
     * Ties this reducer to the annual cash flow action type.
     */
    override val actionClass = FinancialStatementType.CashFlowStatementAnnual::class

    override suspend fun process(
        action: FinancialStatementType.CashFlowStatementAnnual,
        state: FinancialsState.LoadedState,
    ): Reducer.Result<FinancialsState.LoadedState, FinancialStatementType, Destination> {

        // Only cashFlowSection changes: quarterlyBtnActive becomes false, the chart combines the
        // annual cash flow series with the annual cash flow table values, and the table comes from
        // the full data model built for CASH_FLOW_STATEMENT and ANNUAL.
        val updatedSection = state.cashFlowSection.copy(
            quarterlyBtnActive = false,
            financialsChartData = financialsChartDataModelMapperNew.toChartModel(
                categoryType = StatementType2.CASH_FLOW_STATEMENT,
                chartData = state.financialsDataModel.chartData.annual.cashFlow,
                tableValues = state.financialsDataModel.tblData.annual.cashFlow
            ),
            tableData = tableDataMapper.buildTable(
                data = state.financialsDataModel,
                dataType = StatementType2.CASH_FLOW_STATEMENT,
                period = Period2.ANNUAL
            )
        )

        return Reducer.Result(
            state.copy(
                cashFlowSection = updatedSection
            )
        )
    }
}
