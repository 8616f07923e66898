/*
 * On Refresh in SuccessState, keeps the current data but sets isRefreshing, then passes on a
 * ScreenLoad event for the same instrumentId. The held items stay in state while that load runs.
 */
package instrument.earnings.reducer

import app.mvi.Reducer
import earnings4.EarningsEvent
import earnings4.HistoryEffect
import earnings4.HistoryState
import kotlin.reflect.KClass

internal class RefreshReducer: Reducer<EarningsEvent.Refresh, HistoryState.SuccessState, EarningsEvent, HistoryEffect> {
    override val actionClass: KClass<EarningsEvent.Refresh> = EarningsEvent.Refresh::class

    override suspend fun process(
        action: EarningsEvent.Refresh,
        state: HistoryState.SuccessState
    ): Reducer.Result<HistoryState.SuccessState, EarningsEvent, HistoryEffect> {
        return state.copy(
                    data = state.data.copy(isRefreshing = true)
                ).toResult(EarningsEvent.ScreenLoad(state.data.instrumentId))
    }
}
