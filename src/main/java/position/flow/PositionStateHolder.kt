/*
 * Holds screen state in a StateFlow that starts as LoadingState. Callers switch it between
 * loading, error and success with the emit methods, and setDaily edits the loaded summary in
 * place.
 */
package position.flow

import app.holdings.model.QualeLinModel
import app.holdings.model.QualeLinState
import errors.ExceptionClassifier
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Holds and updates the position summary state.
 */
internal class PositionStateHolder(
    private val errorMapper: ExceptionClassifier,
) {
    private val mutableState = MutableStateFlow<QualeLinState>(QualeLinState.LoadingState)
    val state: StateFlow<QualeLinState> = mutableState.asStateFlow()

    /**
     * Does nothing unless the current state is SuccessState. Otherwise it copies the nested
     * summary objects so that only isDaily changes.
     */
    suspend fun setDaily(isDaily: Boolean) {
        (mutableState.value as? QualeLinState.SuccessState)?.let {
            mutableState.emit(
                it.copy(summary = it.summary.copy(summary = it.summary.summary.copy(isDaily = isDaily))),
            )
        }
    }

    suspend fun emitError(error: Exception) {
        mutableState.emit(QualeLinState.ErrorState(errorMapper.classify(error)))
    }

    suspend fun emitIdle() {
        mutableState.emit(QualeLinState.LoadingState)
    }

    suspend fun emitLoaded(position: QualeLinModel) {
        mutableState.emit(QualeLinState.SuccessState(position))
    }
}
