/*
 * Handles a Reload event by putting the screen back into the loading state and queueing the actual
 * load as a follow-up event.
 */
package feature.torladex.reducers

import app.mvi.Reducer
import torladex.TorlaDexEvent
import torladex.HealthNavigation
import torladex.HealthState
import kotlin.reflect.KClass

internal class LoadingStateReducer : Reducer<
        TorlaDexEvent.Reload,
        HealthState,
        TorlaDexEvent,
        HealthNavigation,
        > {

    override val actionClass: KClass<TorlaDexEvent.Reload> = TorlaDexEvent.Reload::class

    /**
     * The incoming state is ignored. The follow-up ScreenLoad carries the same instrumentId, so
     * ScreenLoadReducer fetches data for the same instrument.
     */
    override suspend fun process(
        action: TorlaDexEvent.Reload,
        state: HealthState
    ): Reducer.Result<
      HealthState,
      TorlaDexEvent,
      HealthNavigation,
      > = result(
        state = HealthState.Loading,
        action = TorlaDexEvent.ScreenLoad(instrumentId = action.instrumentId),
    )
}
