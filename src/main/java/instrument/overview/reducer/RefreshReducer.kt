/*
 * Marks a Loaded state as refreshing, gives it a new random UUID refreshKey, and returns LoadData
 * for the same instrument as the follow-up action. The state stays Loaded, so LoadDataReducer
 * keeps this key and clears isRefreshing once the load succeeds.
 */
package instrument.overview.reducer

import app.mvi.Reducer
import instrument.state2.InstrumentIntent
import instrument.state2.InstrumentState
import instrument.state2.OverviewEffect
import java.util.UUID

/**
 * Reducer for refreshing instrument data.
 * Sets isRefreshing flag, generates refreshKey, and triggers LoadData.
 */
class RefreshReducer :
    Reducer<InstrumentIntent.RefreshData, InstrumentState.Loaded, InstrumentIntent, OverviewEffect> {

    override val actionClass = InstrumentIntent.RefreshData::class

    override suspend fun process(
        action: InstrumentIntent.RefreshData,
        state: InstrumentState.Loaded,
    ): Reducer.Result<InstrumentState.Loaded, InstrumentIntent, OverviewEffect> {
        val refreshKey = UUID.randomUUID().toString()
        val newState = state.copy(isRefreshing = true, refreshKey = refreshKey)

        return Reducer.Result(
            state = newState,
            action = InstrumentIntent.LoadData(state.instrumentId)
        )
    }
}
