/*
 * Handles Reload from any HistoryState by switching to LoadingState. It passes on a ScreenLoad
 * event for the same instrumentId, so every reload starts again from the loading state.
 */
package instrument.earnings.reducer

import app.mvi.Reducer
import earnings4.EarningsEvent
import earnings4.HistoryEffect
import earnings4.HistoryState
import kotlin.reflect.KClass

internal class InitialStateReducer: Reducer<EarningsEvent.Reload, HistoryState, EarningsEvent, HistoryEffect> {
    override val actionClass: KClass<EarningsEvent.Reload> = EarningsEvent.Reload::class

    override suspend fun process(
        action: EarningsEvent.Reload,
        state: HistoryState
    ): Reducer.Result<HistoryState, EarningsEvent, HistoryEffect> {
        return HistoryState.LoadingState.toResult(EarningsEvent.ScreenLoad(action.instrumentId))
    }
}
