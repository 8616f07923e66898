/*
 * Handles a reload request by putting the screen into its loading state and passing on a load-data
 * event for the same instrument, which ScreenLoadReducer then picks up to fetch the data.
 */
package holdings.reducer2

import app.holdings4.NavigationEvent
import app.holdings4.ScreenEvent
import app.holdings4.ViewState
import app.mvi.Reducer
import kotlin.reflect.KClass

internal class LoadForwardReducer :
    Reducer<ScreenEvent.ReloadData, ViewState, ScreenEvent, NavigationEvent> {
    override val actionClass: KClass<ScreenEvent.ReloadData> =
        ScreenEvent.ReloadData::class

    override suspend fun process(
        action: ScreenEvent.ReloadData,
        state: ViewState
    ): Reducer.Result<ViewState, ScreenEvent, NavigationEvent> {
        return ViewState.LoadingState.toResult(ScreenEvent.LoadScreenData(action.instrumentId))
    }
}
