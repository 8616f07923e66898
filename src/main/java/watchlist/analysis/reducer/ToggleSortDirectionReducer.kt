/*
 * Cycles sortType on a loaded screen through UP, DOWN, NONE and back to UP, one step per
 * ScreenEvent.SortClicked, then passes ScreenEvent.Sort so SortItemsReducer rebuilds
 * sortedInstruments for the new direction.
 */
package watchlist.analysis.reducer

import app.mvi.Reducer
import instrument.screen2.NavigationEffect
import instrument.screen2.ScreenEvent
import instrument.screen2.ScreenState
import instrument.screen2.Trend

internal class ToggleSortDirectionReducer :
    Reducer<ScreenEvent.SortClicked, ScreenState.Success, ScreenEvent, NavigationEffect> {
    override val actionClass = ScreenEvent.SortClicked::class

    override suspend fun process(
        action: ScreenEvent.SortClicked,
        state: ScreenState.Success
    ) = result(
        state.copy(
            data = with(state.data) {
                copy(
                    sortType = when (this.sortType) {
                        Trend.UP -> Trend.DOWN
                        Trend.DOWN -> Trend.NONE
                        Trend.NONE -> Trend.UP
                    }
                )
            }
        ),
        ScreenEvent.Sort
    )
}
