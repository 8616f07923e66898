/*
 * Handles LoadSiblings by asking the use case for siblings of the intent's instrument id and
 * turning the outcome into a new state. On failure, the classified error is stored together with
 * that instrument id.
 */
package melsalio.reducer

import app.monitoring.Result
import app.mvi.Reducer
import app.siblings.LoadSiblingsUseCase
import errors.ExceptionClassifier
import siblings.model.FeedbackIntent
import siblings.model.SiblingsIntent
import siblings.model.SiblingsState

internal class LoadSiblingsReducer(
    private val loadSiblingsUseCase: LoadSiblingsUseCase,
    private val errorMapper: ExceptionClassifier,
) : Reducer<SiblingsIntent.LoadSiblings, SiblingsState, SiblingsIntent, FeedbackIntent> {

    override val actionClass = SiblingsIntent.LoadSiblings::class

    override suspend fun process(
        action: SiblingsIntent.LoadSiblings,
        state: SiblingsState,
    ): Reducer.Result<SiblingsState, SiblingsIntent, FeedbackIntent> {
        // The incoming state is ignored, because the load result fully replaces it.
        val newState = when (val result = loadSiblingsUseCase.load(action.instrumentId)) {
            is Result.Failure -> SiblingsState.Error(errorMapper.classify(result.error), action.instrumentId)
            is Result.Success -> SiblingsState.Success(result.value)
        }
        // Passes no intent as the second argument, so this reducer never queues another intent.
        return result(newState, null)
    }
}
