/*
 * Runs each WebinarVerifyAction through a CompositeReducer on the main dispatcher, publishes the
 * returned state through a StateFlow that starts at Loading, and sends any returned effect through
 * a channel exposed as a Flow. A follow-up action returned by the reducer goes back through
 * onAction, so one user action can set off a chain of reductions.
 */
package webinar.consent.code

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.reducers.CompositeReducer
import app.util3.CoroutineDispatchers
import app.webinar.verify2.WebinarVerifyAction
import app.webinar.verify2.WebinarVerifyEffect
import app.webinar.verify2.WebinarVerifyState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class CodeViewModel(
    private val coroutineContextProvider: CoroutineDispatchers,
    private val actionProcessor: CompositeReducer,
) : ViewModel() {
    private val mutableState: MutableStateFlow<WebinarVerifyState> =
        MutableStateFlow(WebinarVerifyState.Loading)
    val state: StateFlow<WebinarVerifyState> = mutableState.asStateFlow()

    /**
     * A Channel built with no capacity is a rendezvous channel, so each send suspends until a
     * collector of effects takes the item; receiveAsFlow hands each effect to only one collector.
     */
    private val effectChannel = Channel<WebinarVerifyEffect>()
    val effects: Flow<WebinarVerifyEffect> = effectChannel.receiveAsFlow()

    fun onAction(action: WebinarVerifyAction) {
        // Each call launches its own coroutine, so the reducer sees whatever state value is
        // current when that coroutine runs.
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            val result = actionProcessor.process(
                action = action,
                state = this@CodeViewModel.state.value
            )
            // The previous value is ignored, and the reducer's state replaces it whole.
            mutableState.update { result.state }
            // Because send suspends without a collector, any follow-up action below waits until
            // this effect is received.
            result.event?.let { effectChannel.send(it) }
            // A processed action may yield a follow-up action, handled recursively
            result.action?.let { onAction(it) }
        }
    }
}
