/*
 * Holds the screen state for one instrument, starting as Loading with the given id, and runs every
 * ScreenAction through the action processor. Each result replaces the state, may emit one side
 * effect on a channel and may chain a follow-up action. Matching deep links and live quote updates
 * enter as actions too. The quote collector started by subscribeToSocket is cancelled by
 * unsubscribeFromSocket.
 */
package app.instrument

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.instrument.contract.InstrumentState
import app.instrument.contract.ScreenAction
import app.instrument.contract.SideEffect
import app.calretia.LiveSubscriptionManager
import app.obvotia.QuoteUpdateBuffer
import app.reducers2.ReducerStore as InstrumentActionProcessor
import app.util3.CoroutineDispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class InstrumentViewModel(
    instrumentId: Long,
    private val actionProcessor: InstrumentActionProcessor,
    private val coroutineContextProvider: app.util3.CoroutineDispatchers,
    private val socketSubscriber: LiveSubscriptionManager,
    private val calreTiaDataRepository: QuoteUpdateBuffer,
) : ViewModel() {

    private val instrumentState = MutableStateFlow<InstrumentState>(
        InstrumentState.Loading(instrumentId)
    )

    val instrumentStateFlow: StateFlow<InstrumentState> = instrumentState.asStateFlow()

    /**
     * Capacity 0 makes a rendezvous channel, so send suspends until a collector receives and
     * effects are not buffered.
     */
    private val actionFlow = Channel<SideEffect>(0)

    val actionsSharedFlow: Flow<SideEffect> = actionFlow.receiveAsFlow()

    private var job: Job? = null

    fun handleDeepLink(deepLink: Uri): Boolean {
        // A link without instrument_id is rejected at once.
        val queryParameter = deepLink.getQueryParameter("instrument_id") ?: return false
        // A non-numeric value becomes null, which never equals a Long id, so it is rejected: "42"
        // with a state id of 42 is dispatched, "abc" returns false.
        val instrumentIdFromUri = queryParameter.toLongOrNull()
        if (instrumentIdFromUri != instrumentState.value.instrumentId) {
            return false
        } else {
            onAction(ScreenAction.HandleDeepLink(deepLink))
            return true
        }
    }

    fun onAction(action: ScreenAction) {
        viewModelScope.launch(coroutineContextProvider.unconfinedDispatcher) {
            // The processor gets the current state value at the time this coroutine runs.
            val result = actionProcessor.process(action, instrumentState.value)
            instrumentState.update { result.state }
            result.event?.let {
                actionFlow.send(it)
            }
            // The follow-up action re-enters onAction only after any event has been received.
            result.action?.let {
                onAction(it)
            }
        }
    }

    fun subscribeToSocket(instrumentId: Long) {
        socketSubscriber.subscribeToQuotes(listOf(instrumentId))
        job = viewModelScope.launch(coroutineContextProvider.unconfinedDispatcher) {
            // Updates for other ids, or updates that arrive before the state is Loaded, are
            // dropped rather than queued.
            calreTiaDataRepository.flow.filter {
                it.id == instrumentId && instrumentStateFlow.value is InstrumentState.Loaded
            }.collect {
                onAction(ScreenAction.SocketUpdate(it))
            }
        }
    }

    fun unsubscribeFromSocket() {
        // Every subscription on the manager is dropped, not only this instrument's.
        socketSubscriber.unsubscribeAll()
        job?.cancel()
    }
}
