/*
 * Holds screen state as a flow that starts at Loading, and exposes one-off events through a
 * channel read as a flow. Each action is reduced on the main dispatcher against the current state.
 * The result replaces the state, its event is sent to the channel, and any follow-up action is fed
 * back through the same path.
 */
package newspager

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.news.reducers2.CompositeReducer
import app.news.screen.ScreenEvent
import app.news.screen.ScreenState
import app.news.screen.SearchEvent
import app.util3.CoroutineDispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class NewsPagerViewModel(
    private val coroutineContextProvider: CoroutineDispatchers,
    private val actionProcessor: CompositeReducer,
) : ViewModel() {

    private val mutableState = MutableStateFlow<ScreenState>(ScreenState.Loading)
    val state = mutableState.asStateFlow()

    private val actionChannel = Channel<SearchEvent>()
    val effects = actionChannel.receiveAsFlow()

    fun onAction(action: ScreenEvent) {
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            val result = actionProcessor.process(action, state.value)
            // replace the state atomically
            while (true) {
                val value = mutableState.value
                if (mutableState.compareAndSet(value, result.state))
                    break
            }
            if (result.event != null) {
                // The channel is created with default capacity, so send suspends until a collector
                // receives the event; the follow-up action below waits until then.
                actionChannel.send(result.event)
            }
            if (result.action != null) {
                // process the follow-up action
                onAction(result.action)
            }
        }
    }
}
