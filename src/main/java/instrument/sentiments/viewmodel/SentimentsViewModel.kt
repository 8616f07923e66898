/*
 * Holds the sentiments screen state and turns each SentimentEvent into a new state through
 * CombinedReducer, in a coroutine on the main dispatcher. A processed result can also carry a
 * NavigationEvent, which is handed to the UI through a channel, and a follow-up action, which is
 * fed back into onAction.
 */
package instrument.sentiments.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.sentiment.NavigationEvent
import app.sentiment.SentimentEvent
import app.sentiment.SentimentsState
import app.sentiments.reducer.CombinedReducer
import app.util3.CoroutineDispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SentimentsViewModel(
    private val coroutineContextProvider: CoroutineDispatchers,
    private val actionProcessor: CombinedReducer,
) : ViewModel() {

    private val mutableState = MutableStateFlow<SentimentsState>(SentimentsState.Loading)
    val state: StateFlow<SentimentsState> = mutableState.asStateFlow()

    /**
     * Channel() with no capacity has no buffer, so send suspends until a collector of effects
     * receives the event.
     */
    private val effectsChannel: Channel<NavigationEvent> = Channel()
    val effects = effectsChannel.receiveAsFlow()

    fun onAction(action: SentimentEvent) {
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            val result = actionProcessor.process(action, state.value)

            mutableState.update { result.state }
            result.event?.let { effectsChannel.send(it) }
            // A chained action starts its own coroutine, so it runs after this result's state and
            // event have been handled.
            result.action?.let { onAction(it) }
        }
    }
}
