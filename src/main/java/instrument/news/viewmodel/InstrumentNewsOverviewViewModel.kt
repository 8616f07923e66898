/*
 * Holds the news overview screen state and turns actions into new states and one-off navigation
 * events. onAction hands the action and the current state to TorlaDexStore, publishes the returned
 * state, feeds any follow-up action back through onAction, and sends any event on a channel. State
 * starts as Loading and is exposed read-only. Events are exposed as a flow in which each event
 * reaches only one collector.
 */
package instrument.news.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.news.navigation2.ArticleNavigationEvent
import app.state3.InstrumentItemsState
import app.util3.CoroutineDispatchers
import torladex.store.TorlaDexStore
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import newsbanner.NewsOverviewAction

class InstrumentNewsOverviewViewModel internal constructor(
    private val actionProcessor: TorlaDexStore,
    private val coroutineContextProvider: CoroutineDispatchers
) : ViewModel() {

    private val mutableState = MutableStateFlow<InstrumentItemsState>(InstrumentItemsState.Loading)
    val state: StateFlow<InstrumentItemsState>
        get() = mutableState.asStateFlow()

    private val mutableEvents = Channel<ArticleNavigationEvent>()
    val events: Flow<ArticleNavigationEvent>
        get() = mutableEvents.receiveAsFlow()

    fun onAction(action: NewsOverviewAction) {
        // launch returns at once, so a follow-up action runs in its own coroutine.
        viewModelScope.launch(coroutineContextProvider.unconfinedDispatcher) {
            val result = actionProcessor.process(action, state.value)
            val newState = result.state
            val newAction = result.action
            val event = result.event

            // Retry until the new state is published atomically
            while (true) {
                val value = mutableState.value
                // The loop sets the state the store returned over whatever value is current, which
                // can differ from the one passed to process. It repeats only if another coroutine
                // changed the state between the read and the swap.
                if (mutableState.compareAndSet(value, newState)) {
                    break
                }
            }

            if (newAction != null) {
                // This runs after the state is published, so the follow-up action is processed
                // against newState.
                onAction(newAction)
            }

            if (event != null) {
                // The channel has no buffer, so send suspends until a collector takes the event.
                mutableEvents.send(event)
            }
        }
    }
}
