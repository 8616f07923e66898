/*
 * Feeds each broker event through the reducer store together with the current state and publishes
 * the returned state. It then handles any follow-up action and navigation event that the store
 * returns. Follow-up actions re-enter onAction, so a chain of actions is processed one by one
 * until the store returns none.
 */
package talveria.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.util3.CoroutineDispatchers as DispatcherProvider
import broker.BrokerEvent
import broker.BrokerNavigation
import broker.BrokerState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import store.reducers.ReducerStore

internal class TalveRiaViewModel(
    private val actionProcessor: ReducerStore,
    private val coroutineContextProvider: DispatcherProvider
) : ViewModel() {

    private val _state = MutableStateFlow<BrokerState>(BrokerState.Loading)
    val state = _state.asStateFlow()

    /**
     * This is a rendezvous channel: send suspends until a collector receives, and each navigation
     * event goes to only one collector.
     */
    private val mutableActions = Channel<BrokerNavigation>()
    val actions: Flow<BrokerNavigation> = mutableActions.receiveAsFlow()

    fun onAction(action: BrokerEvent) {
        viewModelScope.launch(coroutineContextProvider.unconfinedDispatcher) {
            actionProcessor.process(action, state.value).let { result ->
                _state.getAndUpdate { _ -> result.state }
                // A follow-up action is processed before the one-shot event is delivered.
                result.action?.let { onAction(it) }
                result.event?.let { mutableActions.send(it) }
            }
        }
    }
}
