/*
 * Handles a reload by switching to LoadingState, whatever state it was given, and passing
 * ScreenEvent.ScreenLoad as the follow-up. ScreenLoad is the action type that BondsLoadReducer
 * declares.
 */
package bonds.reducer

import app.broker.model.BrokerCommand
import app.broker.model.ScreenEvent
import app.broker.model.ScreenState
import app.mvi.Reducer
import kotlin.reflect.KClass

class BondsInitReducer : Reducer<ScreenEvent.Reload, ScreenState, ScreenEvent, BrokerCommand> {

    override val actionClass: KClass<ScreenEvent.Reload> = ScreenEvent.Reload::class

    override suspend fun process(
        action: ScreenEvent.Reload,
        state: ScreenState
    ): Reducer.Result<ScreenState, ScreenEvent, BrokerCommand> = toResult(ScreenState.LoadingState, ScreenEvent.ScreenLoad)
}
