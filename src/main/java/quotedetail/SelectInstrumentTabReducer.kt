/*
 * Moves a loaded screen to the tab at the requested index.
 */
package quotedetail

import app.instrument.contract.InstrumentState
import app.instrument.contract.ScreenAction
import app.instrument.contract.SideEffect
import app.mvi.Reducer

class SelectInstrumentTabReducer : Reducer<ScreenAction.ChangeSelectedTab, InstrumentState.Loaded, ScreenAction, SideEffect> {
    override val actionClass = ScreenAction.ChangeSelectedTab::class

    override suspend fun process(
        action: ScreenAction.ChangeSelectedTab,
        state: InstrumentState.Loaded
    ): Reducer.Result<InstrumentState.Loaded, ScreenAction, SideEffect> {
        // An out-of-range index leaves the state unchanged. With three tabs, 2 is accepted while 3
        // or -1 are ignored, so selectedPageIndex stays valid for code that indexes tabs with it.
        val newState = if (action.index in state.tabs.indices) {
            state.copy(selectedPageIndex = action.index)
        } else {
            state
        }

        return Reducer.Result(
            state = newState,
        )
    }
}
