/*
 * Handles a country change by returning Loading and a follow-up ScreenLoad that carries the new
 * country id. ScreenLoad is the action EtfsLoadReducer handles.
 */
package etfs.reducers

import app.mvi.Reducer
import app.screen.events2.LoadState
import app.screen.events2.ScreenEvent
import app.screen.events2.SocketCommand
import kotlin.reflect.KClass

internal class EtfsPageReducer : Reducer<ScreenEvent.CountryChange, LoadState, ScreenEvent, SocketCommand> {
    override val actionClass: KClass<ScreenEvent.CountryChange> = ScreenEvent.CountryChange::class

    override suspend fun process(action: ScreenEvent.CountryChange, state: LoadState): Reducer.Result<LoadState, ScreenEvent, SocketCommand> {
        // Any current state, including a loaded Success, is replaced by Loading before the new
        // load.
        return toResult(LoadState.Loading, ScreenEvent.ScreenLoad(action.countryId))
    }
}
