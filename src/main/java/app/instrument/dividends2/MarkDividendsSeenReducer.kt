/*
 * Turns a ShowMoreClick into a loading flag plus a follow-up LoadDividendsDataChunk intent, which
 * LoadDividendsChunkReducer then handles, clearing isLoading when it finishes.
 */
package app.instrument.dividends2

import app.mvi.Reducer
import app.overview.dividends.DividendsEffect
import app.overview.dividends.DividendsIntent
import app.overview.dividends.InstrumentUiState
import kotlin.reflect.KClass

class MarkDividendsSeenReducer : Reducer<DividendsIntent.ShowMoreClick, InstrumentUiState.LoadedState, DividendsIntent, DividendsEffect> {
    override val actionClass: KClass<DividendsIntent.ShowMoreClick>
        get() = DividendsIntent.ShowMoreClick::class

    override suspend fun process(
        action: DividendsIntent.ShowMoreClick,
        state: InstrumentUiState.LoadedState,
    ): Reducer.Result<InstrumentUiState.LoadedState, DividendsIntent, DividendsEffect> =
        Reducer.Result(
            state = state.copy(isLoading = true),
            action = DividendsIntent.LoadDividendsDataChunk,
        )
}
