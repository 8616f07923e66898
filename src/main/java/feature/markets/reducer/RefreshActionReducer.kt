/*
 * Handles MarketsClicked by returning the current state unchanged and emitting the OpenMarketsTab
 * navigation event. The click therefore leads to navigation only, with nothing on the screen
 * altered.
 */
package feature.markets.reducer

import app.instruments.NavigationAction
import app.instruments.ScreenAction
import app.instruments.ScreenState
import app.mvi.Reducer
import kotlin.reflect.KClass

internal class RefreshActionReducer :
    Reducer<ScreenAction.MarketsClicked, ScreenState, ScreenAction, NavigationAction> {
    override val actionClass: KClass<ScreenAction.MarketsClicked> = ScreenAction.MarketsClicked::class

    override suspend fun process(
        action: ScreenAction.MarketsClicked,
        state: ScreenState,
    ): Reducer.Result<ScreenState, ScreenAction, NavigationAction> {
        return Reducer.Result(
            state = state,
            event = NavigationAction.OpenMarketsTab
        )
    }
}
