/*
 * Switches the balance sheet section to its quarterly view, rebuilding chart and table from the
 * financials data already held in the loaded state instead of loading anything. The action is a
 * marker whose fields are never read.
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

internal class BalanceSheetQuarterlyReducer (
    private val tableDataMapper: FinancialsTableBuilder,
    private val financialsChartDataModelMapperNew: NullableChartMapper,
) : Reducer<FinancialStatementType.BalanceSheetQuarterly, FinancialsState.LoadedState, FinancialStatementType, Destination> {

    override val actionClass = FinancialStatementType.BalanceSheetQuarterly::class

    override suspend fun process(
        action: FinancialStatementType.BalanceSheetQuarterly,
        state: FinancialsState.LoadedState,
    ): Reducer.Result<FinancialsState.LoadedState, FinancialStatementType, Destination> {

        // Mirrors the annual case with quarterly inputs: the flag turns true, the chart takes the
        // quarterly balance series and table values, and the table is built for Period2.QUARTERLY,
        // leaving every other section of the state as it was.
        val updatedSection = state.balanceSheetSection.copy(
            quarterlyBtnActive = true,
            financialsChartData = financialsChartDataModelMapperNew.toChartModel(
                categoryType = StatementType2.BALANCE_SHEET,
                chartData = state.financialsDataModel.chartData.quarterly.balance,
                tableValues = state.financialsDataModel.tblData.quarterly.balance
            ),
            tableData = tableDataMapper.buildTable(
                data = state.financialsDataModel,
                dataType = StatementType2.BALANCE_SHEET,
                period = Period2.QUARTERLY
            )
        )

        return Reducer.Result(
            state.copy(
                balanceSheetSection = updatedSection
            )
        )
    }
}
