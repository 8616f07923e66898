/*
 * Handles the quarterly income statement action on an already loaded financials screen. The table
 * comes from FinancialsTableBuilder using the income statement type and the quarterly period. The
 * chart comes from NullableChartMapper, fed with the quarterly income chart series and the
 * matching table values. The result is a copy of the state in which only the income section
 * differs.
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
import kotlin.reflect.KClass

internal class IncomeStatementReducer2(
    private val tableDataMapper: FinancialsTableBuilder,
    private val financialsChartDataModelMapperNew: NullableChartMapper
) : Reducer<FinancialStatementType.IncomeStatementQuarterly, FinancialsState.LoadedState, FinancialStatementType, Destination> {

    /**
     * The reducer is matched to incoming actions by this class, so it only ever sees
     * IncomeStatementQuarterly actions.
     */
    override val actionClass: KClass<FinancialStatementType.IncomeStatementQuarterly>
        get() = FinancialStatementType.IncomeStatementQuarterly::class

    /**
     * The state type is LoadedState, so financialsDataModel is already there and no loading or
     * error branch is needed.
     */
    override suspend fun process(action: FinancialStatementType.IncomeStatementQuarterly, state: FinancialsState.LoadedState): Reducer.Result<FinancialsState.LoadedState, FinancialStatementType, Destination> {

        val currentIncomeSection = state.incomeSection
        val financialsDataModel = state.financialsDataModel

        val financialStatementType = StatementType2.INCOME_STATEMENT
        val period = Period2.QUARTERLY
        // The table and the chart both read from the same financialsDataModel with the same
        // statement type, so they describe the same quarterly income data.
        val tableData = tableDataMapper.buildTable(financialsDataModel, financialStatementType, period)

        // Only the income section changes. Chart and table are rebuilt from the quarterly income
        // data.
        val newState = state.copy(
            incomeSection = currentIncomeSection.copy(
                quarterlyBtnActive = true,
                financialsChartData = financialsChartDataModelMapperNew.toChartModel(
                    categoryType = financialStatementType,
                    chartData = financialsDataModel.chartData.quarterly.income,
                    tableValues = financialsDataModel.tblData.quarterly.income
                ),
                tableData = tableData
            )
        )

        // Only a new state is passed, with no Destination event, so this action changes what is
        // shown without navigating.
        return Reducer.Result(state = newState)
    }
}
