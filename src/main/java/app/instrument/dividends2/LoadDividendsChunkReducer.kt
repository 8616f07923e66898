/*
 * Appends the next page of dividend rows to a loaded state. It asks the chunk use case for items
 * after state.lastTimestamp. On success it concatenates them to the existing table, stores the new
 * cursor and hasMoreData flag, and clears isLoading. On failure it keeps the rows, clears
 * isLoading and emits a message effect.
 */
package app.instrument.dividends2

import app.monitoring.Result
import app.mvi.Reducer
import app.overview.dividends.DividendsEffect
import app.overview.dividends.DividendsIntent
import app.overview.dividends.InstrumentUiState
import instrument.dividends.usecase.LoadDividendsChunkUseCase
import kotlinx.collections.immutable.toPersistentList
import kotlin.reflect.KClass

class LoadDividendsChunkReducer(
    private val loadDividendsChunkUseCase: LoadDividendsChunkUseCase,
) : Reducer<DividendsIntent.LoadDividendsDataChunk, InstrumentUiState.LoadedState, DividendsIntent, DividendsEffect> {

    override val actionClass: KClass<DividendsIntent.LoadDividendsDataChunk>
        get() = DividendsIntent.LoadDividendsDataChunk::class

    override suspend fun process(
        action: DividendsIntent.LoadDividendsDataChunk,
        state: InstrumentUiState.LoadedState,
    ): Reducer.Result<InstrumentUiState.LoadedState, DividendsIntent, DividendsEffect> {
        // The timestamp saved from the previous chunk acts as the cursor, so each call continues
        // where the last one stopped.
        return when (val result = loadDividendsChunkUseCase.execute(
            instrumentId = state.instrumentId,
            lastTimestamp = state.lastTimestamp
        )) {
            is Result.Success -> {
                Reducer.Result(
                    state = state.copy(
                        tableItems = (state.tableItems + result.value.items).toPersistentList(),
                        hasMoreData = result.value.hasMoreData,
                        lastTimestamp = result.value.lastTimestamp,
                        isLoading = false,
                    )
                )
            }

            is Result.Failure -> Reducer.Result(
                state = state.copy(isLoading = false),
                event = DividendsEffect.DisplayMessage("something_went_wrong_text")
            )
        }
    }
}
