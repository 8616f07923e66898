/*
 * Handles Reload by setting Loading and following up with an argument-free ScreenLoad. If that
 * ScreenLoad leaves countryId null, EtfsLoadReducer reuses the stored country.
 */
package etfs.reducers

import app.mvi.Reducer
import app.screen.events2.LoadState
import app.screen.events2.ScreenEvent
import app.screen.events2.SocketCommand
import kotlin.reflect.KClass

internal class EtfsResetReducer : Reducer<ScreenEvent.Reload, LoadState, ScreenEvent, SocketCommand> {
    override val actionClass: KClass<ScreenEvent.Reload> = ScreenEvent.Reload::class

    override suspend fun process(action: ScreenEvent.Reload, state: LoadState): Reducer.Result<LoadState, ScreenEvent, SocketCommand> {
        return toResult(LoadState.Loading, ScreenEvent.ScreenLoad())
    }
}
