/*
 * Turns widget intents into list states. Each intent is reduced by the store against the current
 * state on the IO dispatcher, and the result is published through a StateFlow. A follow-up intent
 * is fed back through onAction, and an optional click event is sent through a channel exposed as a
 * flow.
 */
package outbrain.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.outbrain.widget.ClickIntent
import app.outbrain.widget.ListState
import app.outbrain.widget.WidgetIntent
import app.norvario.store.ProTipStore
import app.util3.CoroutineDispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class OutbrainViewModel(
    private val actionProcessor: ProTipStore,
    private val coroutineContextProvider: CoroutineDispatchers
) : ViewModel() {

    private val mutableState: MutableStateFlow<ListState> =
        MutableStateFlow(ListState.LoadingState)

    /**
     * The channel has no buffer, so send suspends the reducing coroutine until a collector of
     * events takes the event, and each event reaches only one collector.
     */
    private val eventChannel = Channel<ClickIntent>()
    val events: Flow<ClickIntent>
        get() = eventChannel.receiveAsFlow()


    val state: StateFlow<ListState>
        get() = mutableState.asStateFlow()

    fun onAction(action: WidgetIntent) {
        // Reduction runs on the IO dispatcher. A state changed by another reduction meanwhile is
        // reduced again, so no reduction's change is lost.
        viewModelScope.launch(coroutineContextProvider.io) {
            var current = state.value
            var reducerResponse = actionProcessor.process(action, current)
            // process can run several times for one intent, and only the final attempt's action
            // and event are used.
            while (!mutableState.compareAndSet(current, reducerResponse.state)) {
                current = state.value
                reducerResponse = actionProcessor.process(action, current)
            }
            // The follow-up intent starts its own coroutine, so it is reduced after this state is
            // committed but may interleave with other intents.
            reducerResponse.action?.let {
                onAction(it)
            }
            reducerResponse.event?.let {
                eventChannel.send(it)
            }
        }
    }


}
