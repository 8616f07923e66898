/*
 * Handles a reload from any state by switching to loading and chaining a screen-load action, so
 * the load reducer performs the actual fetch.
 */
package markets.popular.reducer

import app.mvi.Reducer
import app.screen.events.InstrumentEvent
import app.screen.events.LoadState
import app.screen.events.ScreenEvent
import kotlin.reflect.KClass

class ResetReducer :
    Reducer<ScreenEvent.Reload, LoadState, ScreenEvent, InstrumentEvent> {
    override val actionClass: KClass<ScreenEvent.Reload> = ScreenEvent.Reload::class


    override suspend fun process(
        action: ScreenEvent.Reload,
        state: LoadState
    ): Reducer.Result<LoadState, ScreenEvent, InstrumentEvent> {
        return toResult(LoadState.Loading, ScreenEvent.ScreenLoad)
    }
}
