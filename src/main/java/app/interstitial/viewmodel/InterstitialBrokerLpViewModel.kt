/*
 * Drives an interstitial screen as a loop: onAction hands each action and the current state to
 * MarketsStore.process, then applies the returned state, optional one-shot event and optional
 * follow-up action in that order. State sits in a StateFlow, so collectors always see the latest
 * value, while events pass through a channel and reach one receiver each.
 */
package app.interstitial.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.interstitial.model.InterstitialAction
import app.interstitial.model.InterstitialEvent
import app.interstitial.model.InterstitialState
import app.markets.state.MarketsStore
import app.util3.CoroutineDispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class InterstitialBrokerLpViewModel(
    private val actionProcessor: MarketsStore,
    private val coroutineContextProvider: CoroutineDispatchers
): ViewModel() {
    private val mutableState: MutableStateFlow<InterstitialState> =
        MutableStateFlow(InterstitialState.Initial)

    val state: StateFlow<InterstitialState> =
        mutableState.asStateFlow()

    /**
     * A Channel() with no capacity is a rendezvous channel, so send suspends until a collector of
     * effects takes the event.
     */
    private val actionChannel: Channel<InterstitialEvent> =
        Channel()

    val effects: Flow<InterstitialEvent> =
        actionChannel.receiveAsFlow()

    fun onAction(action: InterstitialAction) {
        // Each call launches its own coroutine in viewModelScope, which is cancelled when the
        // ViewModel is cleared.
        viewModelScope.launch(coroutineContextProvider.unconfinedDispatcher) {
            val newStateAction =
                actionProcessor
                    .process(
                        action = action,
                        state = mutableState.value
                    )

            // The new state is stored before any follow-up action runs, so that action is
            // processed against this state.
            mutableState.emit(newStateAction.state)
            newStateAction.event?.let { event: InterstitialEvent ->
                actionChannel.send(element = event)
            }
            // A follow-up action returned by the processor is handled in turn.
            newStateAction.action?.let(::onAction)
        }
    }
}
