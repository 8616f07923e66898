/*
 * Keeps the analysis pager state in a flow that starts as Loading. Each action is processed by the
 * store against the current state on the main dispatcher. The resulting state is then emitted, and
 * any follow-up action is fed back in.
 */
package app.analysis.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analysis.state.AnalysisAction
import app.analysis.state.AnalysisEvent
import app.analysis.state.ContentState
import app.mvi.ActionProcessor
import app.util3.CoroutineDispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/** The analysis pager's view model: runs each action through the store (AnalysisStore) and keeps the state it returns. */
class SettingsViewModel(
    private val dispatchers: CoroutineDispatchers,
    private val store: ActionProcessor<ContentState, AnalysisAction, AnalysisEvent>,
) : ViewModel() {

    private val _state = MutableStateFlow<ContentState>(ContentState.Loading)
    val state: StateFlow<ContentState> = _state.asStateFlow()

    fun onAction(action: AnalysisAction) {
        viewModelScope.launch(dispatchers.mainDispatcher) {
            val result = store.process(action, state.value)
            _state.emit(result.state)
            // Each follow-up action launches its own coroutine and reads the state emitted just
            // before it.
            result.action?.let { onAction(it) }
        }
    }
}
