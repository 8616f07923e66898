package instrument.overview.reducer

import app.mvi.Reducer
import instrument.state2.InstrumentIntent
import instrument.state2.InstrumentState
import instrument.state2.OverviewEffect

/**
 * Reducer for resetting deep link state.
 * Handles ResetDeepLink intent action and clears deepLinkAction and selectedBlock from state.
 */
class ResetReducer :
    Reducer<InstrumentIntent.ResetDeepLink, InstrumentState.Loaded, InstrumentIntent, OverviewEffect> {

    override val actionClass = InstrumentIntent.ResetDeepLink::class

    override suspend fun process(
        action: InstrumentIntent.ResetDeepLink,
        state: InstrumentState.Loaded,
    ): Reducer.Result<InstrumentState.Loaded, InstrumentIntent, OverviewEffect> {
        // Only the deep-link fields are cleared. Blocks, refreshKey and isRefreshing are kept. A
        // later HandleDeepLink can set these fields again.
        val newState = state.copy(deepLinkAction = null, selectedBlock = null)
        return Reducer.Result(newState)
    }
}
