/*
 * Flips showFairValuePercent on a loaded screen and emits ScreenEvent.Sort so SortItemsReducer
 * re-sorts, because that flag decides whether UP and DOWN order by fairValue.value or by
 * fairValue.type ordinal.
 */
package watchlist.analysis.reducer

import app.mvi.Reducer
import instrument.screen2.NavigationEffect
import instrument.screen2.ScreenEvent
import instrument.screen2.ScreenState

internal class ToggleExpandedReducer :
    Reducer<ScreenEvent.SwitcherClicked, ScreenState.Success, ScreenEvent, NavigationEffect> {
    override val actionClass = ScreenEvent.SwitcherClicked::class

    override suspend fun process(
        action: ScreenEvent.SwitcherClicked,
        state: ScreenState.Success
    ) = result(
        state.copy(
            data = state.data.copy(
                showFairValuePercent = !state.data.showFairValuePercent
            )
        ),
        ScreenEvent.Sort
    )
}
