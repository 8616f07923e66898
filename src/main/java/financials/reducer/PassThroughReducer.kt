/*
 * Turns the OpenReportScreen action into navigation: the state comes back unchanged together with
 * the Destination.OpenReportScreen event.
 */
package financials.reducer

import app.mvi.Reducer
import app.navigation.Destination
import financials.FinancialsState
import instrument.financials.FinancialStatementType
import kotlin.reflect.KClass

internal class PassThroughReducer : Reducer<FinancialStatementType.OpenReportScreen, FinancialsState, FinancialStatementType, Destination> {
    override val actionClass: KClass<FinancialStatementType.OpenReportScreen>
        get() = FinancialStatementType.OpenReportScreen::class

    override suspend fun process(action: FinancialStatementType.OpenReportScreen, state: FinancialsState)
    : Reducer.Result<FinancialsState, FinancialStatementType, Destination> {
        // The state is taken as any FinancialsState and returned as is, so the report screen can
        // be opened from any screen state.
        return Reducer.Result(state = state, event = Destination.OpenReportScreen)
    }
}
