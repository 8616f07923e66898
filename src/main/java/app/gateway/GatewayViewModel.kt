/*
 * Turns navigation events into webinar state and one-off exit events. onAction launches on the
 * main dispatcher, passes the event with the current state to ConsentStore.process, stores the
 * returned state, then sends any exit through the channel.
 */
package app.gateway

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.util3.CoroutineDispatchers
import consent.gateway.reducer.ConsentStore
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import webinar3.WebinarExit
import webinar3.WebinarNavigationEvent
import webinar3.WebinarState

internal class GatewayViewModel(
    private val coroutineContextProvider: CoroutineDispatchers,
    private val actionProcessor: ConsentStore
) : ViewModel() {
    /**
     * Holds LoadingState until the first processed action replaces it.
     */
    private val state = MutableStateFlow<WebinarState>(WebinarState.LoadingState)
    val stateFlow = state.asStateFlow()

    /**
     * Rendezvous channel: send suspends until a collector of actions receives, and each exit
     * reaches only one collector.
     */
    private val actionChannel: Channel<WebinarExit> = Channel()
    val actions: Flow<WebinarExit> = actionChannel.receiveAsFlow()

    fun onAction(action: WebinarNavigationEvent) {
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            val result = actionProcessor.process(
                action = action,
                state = stateFlow.value
            )

            state.update { result.state }
            result.event?.let { actionChannel.send(it) }
            // A processed action may yield a follow-up action
            result.action?.let { onAction(it) }
        }
    }
}
