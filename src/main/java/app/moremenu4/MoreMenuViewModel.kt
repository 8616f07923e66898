/*
 * Keeps the menu state and runs each UI action through the store on the main dispatcher. The
 * store's result replaces the state, may send a one-off effect, and may name a follow-up action
 * that is fed back into onAction.
 */
package app.moremenu4

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.action2.MenuAction
import app.action2.MenuState
import app.action2.UiAction
import app.moremenu3.MoreMenuStore
import app.util3.CoroutineDispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class MoreMenuViewModel(
    private val actionProcessor: MoreMenuStore,
    private val coroutineContextProvider: CoroutineDispatchers,
) : ViewModel() {

    private val mutableState = MutableStateFlow<MenuState>(MenuState.Loading)
    val state = mutableState.asStateFlow()

    /**
     * The default channel has no buffer, so send suspends until a collector of effects receives,
     * and each effect reaches one collector only.
     */
    private val effectChannel = Channel<MenuAction>()
    val effects = effectChannel.receiveAsFlow()

    fun onAction(action: UiAction) {
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            val result = actionProcessor.process(action, state.value)
            mutableState.emit(result.state)
            result.event?.let { effectChannel.send(it) }
            // The follow-up starts in a new coroutine after this result is emitted, so it reads
            // the updated state.
            result.action?.let { onAction(it) }
        }
    }
}
