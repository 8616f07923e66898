/*
 * Handles RefreshData by switching the screen to Loading and chaining a ScreenLoad action for the
 * same instrument id, so the fetch itself is left to the ScreenLoad handler.
 */
package feature.markets.reducer

import app.instruments.NavigationAction
import app.instruments.ScreenAction
import app.instruments.ScreenState
import app.mvi.Reducer
import kotlin.reflect.KClass

internal class LoadedActionReducer() :
    Reducer<ScreenAction.RefreshData, ScreenState, ScreenAction, NavigationAction> {
    override val actionClass: KClass<ScreenAction.RefreshData>
        get() = ScreenAction.RefreshData::class

    override suspend fun process(
        action: ScreenAction.RefreshData, state: ScreenState,
    ): Reducer.Result<ScreenState, ScreenAction, NavigationAction> {
        // The incoming state is ignored, so any shown data or error is replaced by Loading.
        return Reducer.Result(state = ScreenState.Loading, action = ScreenAction.ScreenLoad(action.instrumentId))
    }
}
