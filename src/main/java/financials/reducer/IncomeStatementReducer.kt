/*
 * Handles only the annual income statement action, switching the income section to its annual view
 * with chart and table rebuilt from the loaded financials data model and no fetch.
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

internal class IncomeStatementReducer(
    private val tableDataMapper: FinancialsTableBuilder,
    private val financialsChartDataModelMapperNew: NullableChartMapper,
) : Reducer<FinancialStatementType.IncomeStatementAnnual, FinancialsState.LoadedState, FinancialStatementType, Destination> {

    override val actionClass = FinancialStatementType.IncomeStatementAnnual::class

    override suspend fun process(
        action: FinancialStatementType.IncomeStatementAnnual,
        state: FinancialsState.LoadedState,
    ): Reducer.Result<FinancialsState.LoadedState, FinancialStatementType, Destination> {

        // incomeSection is the only part of the state replaced: the quarterly flag turns false,
        // the chart pairs the annual income series with the annual income table values, and the
        // table is built for INCOME_STATEMENT and ANNUAL from the whole data model.
        val updatedSection = state.incomeSection.copy(
            quarterlyBtnActive = false,
            financialsChartData = financialsChartDataModelMapperNew.toChartModel(
                categoryType = StatementType2.INCOME_STATEMENT,
                chartData = state.financialsDataModel.chartData.annual.income,
                tableValues = state.financialsDataModel.tblData.annual.income
            ),
            tableData = tableDataMapper.buildTable(
                data = state.financialsDataModel,
                dataType = StatementType2.INCOME_STATEMENT,
                period = Period2.ANNUAL
            )
        )

        return Reducer.Result(
            state.copy(
                incomeSection = updatedSection
            )
        )
    }
}
