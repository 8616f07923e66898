package peer.compare.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.actions2.GalvaLixEvent
import app.navigation16.ToastAction
import app.galvalix.model.SearchSymbolState
import app.util3.CoroutineDispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import subscription.store.PaywallStore

/**
 * ViewModel for managing the symbol search in the peer comparison feature.
 *
 * Responsible for handling search-related actions and for loading search items
 * once the user has paused typing a search query.
 *
 * @property actionProcessor ActionProcessor for processing peer comparison actions
 * @property coroutineContextProvider Provider for coroutine dispatchers
 */
class SearchSymbolViewModel(
    private val actionProcessor: PaywallStore,
    private val coroutineContextProvider: CoroutineDispatchers,
) : ViewModel() {

    private val mutableState: MutableStateFlow<SearchSymbolState> = MutableStateFlow(SearchSymbolState.Loading)
    val state: StateFlow<SearchSymbolState> = mutableState.asStateFlow()

    private val mutableEvents = Channel<ToastAction>(Channel.UNLIMITED)
    val events: Flow<ToastAction> = mutableEvents.receiveAsFlow()

    private var timerJob: Job? = null

    fun onAction(action: GalvaLixEvent) {
        startTimerForUserInput(action)
        viewModelScope.launch(coroutineContextProvider.unconfinedDispatcher) {
            val result = actionProcessor.process(action, mutableState.value)
            mutableState.update { result.state }
            // The channel is unbounded, so trySend keeps the event until a collector takes it.
            result.event?.let(mutableEvents::trySend)
            // Follow-up actions re-enter onAction, so they also reset the search timer.
            result.action?.let(::onAction)
        }
    }

    // Every action restarts the timer; search items load only after 500 ms without a new query.
    private fun startTimerForUserInput(action: GalvaLixEvent) {
        // Also cancels the running timer when it dispatches LoadSearchItems; that dispatch still
        // proceeds, because cancellation only takes effect at a suspension point and the launch
        // below belongs to viewModelScope, not to the timer.
        timerJob?.cancel()
        // Non-query actions only cancel a pending load and start no new timer.
        if (action !is GalvaLixEvent.SearchQuery) return

        timerJob = viewModelScope.launch(coroutineContextProvider.unconfinedDispatcher) {
            val timeToWait = 500L
            delay(timeToWait)
            // Skips the load if the timer was cancelled after the delay resumed but before this
            // line ran.
            if (isActive) onAction(GalvaLixEvent.LoadSearchItems)
        }
    }
}
