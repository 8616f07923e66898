/*
 * Holds the analysis page state in a MutableStateFlow that starts as Skeleton and is exposed
 * read-only through state. The emit methods replace the whole value with Error, Loaded or
 * Skeleton. updateState instead edits the current value through the shared helper, with Loaded
 * given as the class to match.
 */
package instrument.analysis.state

import analysis.state.AnalysisPageState
import app.errorstate.ErrorType
import instrument.analysis2.FeedItem
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import state.updateState

internal class AnalysisStateHolder {
    private val mutableState =
        MutableStateFlow<AnalysisPageState>(AnalysisPageState.Skeleton)
    /**
     * As a StateFlow, this gives collectors the latest value, and a value equal to the current one
     * is not delivered again. So reset while already in Skeleton notifies no one.
     */
    val state = mutableState.asStateFlow()

    /**
     * current state if it is [AnalysisPageState.Loaded], else null.
     */
    val currentState: AnalysisPageState.Loaded? get()  =
        mutableState.value as? AnalysisPageState.Loaded

    /**
     * update state if is [AnalysisPageState.Loaded].
     */
    suspend fun updateState(
        newState: AnalysisPageState.Loaded.() -> AnalysisPageState.Loaded
    ) = mutableState.updateState(
        classType = AnalysisPageState.Loaded::class,
        newStateProvider = newState,
    )

    /**
     * emit error state.
     */
    suspend fun emitError(errorType: ErrorType) = mutableState.emit(AnalysisPageState.Error(type = errorType))

    /**
     * emit success state.
     */
    suspend fun emitAnalysisItems(analysisItems: ImmutableList<FeedItem>) = mutableState.emit(AnalysisPageState.Loaded(analysisItems))

    /**
     * emit skeleton state.
     */
    suspend fun reset() = mutableState.emit(AnalysisPageState.Skeleton)
}
