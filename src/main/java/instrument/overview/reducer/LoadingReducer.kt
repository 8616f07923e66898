/*
 * Handles ReloadData from any state by replacing that state with Loading and returning a LoadData
 * for the same instrument as the follow-up action, so LoadDataReducer then does the fetch. Because
 * Loading is not Loaded, any earlier refreshKey is dropped.
 */
package instrument.overview.reducer

import app.mvi.Reducer
import instrument.state2.InstrumentIntent
import instrument.state2.InstrumentState
import instrument.state2.OverviewEffect

/**
 * Reducer for reload functionality.
 * Transforms any state to Loading state and triggers LoadData action.
 */
class LoadingReducer : Reducer<InstrumentIntent.ReloadData, InstrumentState, InstrumentIntent, OverviewEffect> {

    override val actionClass = InstrumentIntent.ReloadData::class

    override suspend fun process(
        action: InstrumentIntent.ReloadData,
        state: InstrumentState,
    ): Reducer.Result<InstrumentState, InstrumentIntent, OverviewEffect> =
        Reducer.Result(
            state = InstrumentState.Loading,
            action = InstrumentIntent.LoadData(action.instrumentId)
        )
}
