/*
 * Runs metric-selection actions through a store and publishes the results. Each action is
 * processed against the current state in its own coroutine, and the returned state replaces the
 * held one. Any event goes to the events stream, and any follow-up action is fed back into
 * onAction. State starts as Loading until the first result arrives.
 */
package peer.compare.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.actions2.GalvaLixUiAction
import app.navigation16.AxisAction
import app.galvalix.model.MetricsState
import app.util3.CoroutineDispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import subscription.store.SubscriptionStore

/**
 * Controls the state of the metric selection.
 *
 * @property actionProcessor [ActionProcessor] instance.
 * @property coroutineContextProvider [CoroutineDispatchers] instance.
 */
class SelectMetricViewModel(
    private val actionProcessor: SubscriptionStore,
    private val coroutineContextProvider: CoroutineDispatchers,
) : ViewModel() {

    private val _state: MutableStateFlow<MetricsState> = MutableStateFlow(MetricsState.Loading)
    val state: StateFlow<MetricsState> = _state.asStateFlow()

    /**
     * Through receiveAsFlow, each event is delivered to a single collector, not repeated to every
     * one.
     */
    private val _events = Channel<AxisAction>(Channel.UNLIMITED)
    val events: Flow<AxisAction> = _events.receiveAsFlow()

    fun onAction(action: GalvaLixUiAction) {
        viewModelScope.launch(coroutineContextProvider.unconfinedDispatcher) {
            val result = actionProcessor.process(action, _state.value)
            _state.update { result.state }
            // The channel is unbounded, so trySend keeps the event until a collector takes it.
            result.event?.let(_events::trySend)
            // A follow-up action starts a new launch through onAction, so a chain of actions runs
            // until a result carries no action.
            result.action?.let(::onAction)
        }
    }
}
