/*
 * Handles ReloadData by resetting the screen to LoadingState and chaining an InitialLoad for the
 * same instrument.
 */
package app.instrument.dividends2

import app.mvi.Reducer
import app.overview.dividends.DividendsEffect
import app.overview.dividends.DividendsIntent
import app.overview.dividends.InstrumentUiState
import kotlin.reflect.KClass

class RefreshDividendsReducer : Reducer<DividendsIntent.ReloadData, InstrumentUiState, DividendsIntent, DividendsEffect> {

    override val actionClass: KClass<DividendsIntent.ReloadData>
        get() = DividendsIntent.ReloadData::class

    override suspend fun process(
        action: DividendsIntent.ReloadData,
        state: InstrumentUiState,
    ): Reducer.Result<InstrumentUiState, DividendsIntent, DividendsEffect> =
        Reducer.Result(
            state = InstrumentUiState.LoadingState,
            action = DividendsIntent.InitialLoad(action.instrumentId),
        )
}
