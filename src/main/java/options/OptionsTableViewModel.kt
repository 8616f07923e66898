/*
 * Turns table actions into screen state and one-off events. Each action and the current state go
 * to a reducer store. The returned state is published, any returned event is sent on a channel,
 * and any follow-up action is fed back through the same path.
 */
package options

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.options.OptionFilter
import app.table.state.ScreenState
import app.ui.action.MiscAction
import app.ui.action.TableAction
import app.util3.CoroutineDispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import options.data.OptionTableViewPreferences
import reducer.ReducerStore

class OptionsTableViewModel(
    private val viewTypeSettingsRepository: OptionTableViewPreferences,
    private val coroutineContextProvider: CoroutineDispatchers,
    private val actionProcessor: ReducerStore,
) : ViewModel() {
    private val actionState: MutableStateFlow<ScreenState> = MutableStateFlow(ScreenState.InitState)
    val state: StateFlow<ScreenState> = actionState.asStateFlow()

    private val actionChannel = Channel<MiscAction>()
    val events: Flow<MiscAction> = actionChannel.receiveAsFlow()

    val settingsFlow: OptionFilter
        get() = viewTypeSettingsRepository.getViewType()

    fun onAction(action: TableAction) {
        // Each call launches its own coroutine on the provider's unconfined dispatcher, so
        // processing starts on the caller's thread until its first suspension.
        viewModelScope.launch(coroutineContextProvider.unconfinedDispatcher) {
            actionProcessor.process(action, actionState.value).also { result ->
                actionState.emit(result.state)
                // Events are consumed once by a single collector rather than replayed like state;
                // the unbuffered channel suspends send until the UI receives.
                result.event?.let { actionChannel.send(it) }
                // The follow-up action runs in a new coroutine that reads the state emitted just
                // above.
                result.action?.let { onAction(it) }
            }
        }
    }
}
