/*
 * Holds the state of a screen listing tips for one instrument, plus a stream of one-off feedback
 * events. loadNorvaRio runs the use case in viewModelScope and publishes either Success with the
 * loaded value or an Error built by the classifier. onAction takes user events: it reloads, sets
 * or clears the opened item of a Success state, or emits OpenFeedback on the event stream.
 */
package norvario

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import errors.ExceptionClassifier
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.position.norvario.FeedbackEvent
import app.position.norvario.ProTipEvent
import app.position.norvario.NorvaRioState
import app.monitoring.Result
import norvario.usecases.ListUseCase

internal class FullTipsViewModel(
    private val loadNorvaRioUseCase: ListUseCase,
    private val investingErrorMapper: ExceptionClassifier,
) : ViewModel() {

    /**
     * The state starts as Loading, so collectors show progress before the first load finishes.
     */
    private val mutableState = MutableStateFlow<NorvaRioState>(NorvaRioState.Loading)
    val state: StateFlow<NorvaRioState> = mutableState.asStateFlow()

    /**
     * With no replay or buffer, emit waits until current subscribers take the event, and an event
     * emitted while nobody collects is dropped.
     */
    private val mutableEvents = MutableSharedFlow<FeedbackEvent>()
    val events: SharedFlow<FeedbackEvent> = mutableEvents.asSharedFlow()

    fun loadNorvaRio(instrumentId: Long) {
        viewModelScope.launch {
            when (val result = loadNorvaRioUseCase.execute(instrumentId)) {
                is Result.Success -> mutableState.emit(NorvaRioState.Success(result.value))
                is Result.Failure -> mutableState.emit(NorvaRioState.Error(investingErrorMapper.classify(result.error)))
            }
        }
    }

    fun onAction(instrumentId: Long, action: ProTipEvent) {
        // The snapshot is read at call time, before the coroutine runs, and the click and close
        // branches copy this value rather than whatever the state holds later.
        val previousState = mutableState.value

        viewModelScope.launch {
            when (action) {
                is ProTipEvent.OnReloadClick -> {
                    // Loading is shown first because loadNorvaRio starts its own coroutine and
                    // returns before any result arrives.
                    mutableState.emit(NorvaRioState.Loading)
                    loadNorvaRio(instrumentId)
                }
                is ProTipEvent.OnProTipClick -> {
                    // A click while the state is Loading or Error changes nothing.
                    if (previousState is NorvaRioState.Success) {
                        mutableState.emit(previousState.copy(openedItem = action.proTip))
                    }
                }
                is ProTipEvent.OnProTipClose -> {
                    if (previousState is NorvaRioState.Success) {
                        mutableState.emit(previousState.copy(openedItem = null))
                    }
                }
                is ProTipEvent.OnReportClick -> {
                    // Feedback goes to the event stream rather than the state, so it is delivered
                    // once and not kept for later collectors.
                    mutableEvents.emit(FeedbackEvent.OpenFeedback)
                }
            }
        }
    }
}
