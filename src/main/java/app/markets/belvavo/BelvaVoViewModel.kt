/*
 * Keeps this screen's view state and runs every GalvaLixEvent through BelvaVoStore on the main
 * dispatcher. The returned state replaces the current one. An optional one-off command goes to the
 * events channel, and an optional follow-up action loops back into onAction. Socket callbacks for
 * exchange updates, quote updates and time ticks become events on the same path.
 */
package app.markets.belvavo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.livedata.ExchangeLiveData
import app.livedata.QuoteLiveData
import app.markets.socket.SocketManager
import belvavo.BelvaVoStore
import app.galvalix.contract.GalvaLixCommand
import app.galvalix.contract.GalvaLixEvent
import app.galvalix.contract.GalvaLixViewState
import app.util3.CoroutineDispatchers as DispatcherProvider
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class BelvaVoViewModel(
    private val contextProvider: DispatcherProvider,
    private val actionProcessor: BelvaVoStore,
    private val socketManager: SocketManager
) : ViewModel() {

    private val mutableState = MutableStateFlow<GalvaLixViewState>(GalvaLixViewState.Loading)
    val state: StateFlow<GalvaLixViewState> = mutableState.asStateFlow()

    /**
     * This is a rendezvous channel, so send suspends until a collector takes the command, and
     * receiveAsFlow hands each command to one collector only.
     */
    private val mutableEvents = Channel<GalvaLixCommand>()
    val events: Flow<GalvaLixCommand> = mutableEvents.receiveAsFlow()

    fun onAction(action: GalvaLixEvent) {
        viewModelScope.launch(contextProvider.mainDispatcher) {
            // The store sees the state as it is when this coroutine runs, and returns the next
            // state plus an optional command and follow-up action.
            val result = actionProcessor.process(action, state.value)
            mutableState.update { result.state }
            result.event?.let { mutableEvents.send(it) }
            // The follow-up re-enters onAction in its own coroutine, so it reads the state this
            // result has just set.
            result.action?.let { onAction(it) }
        }
    }

    fun connect() {
        socketManager.unsubscribe()
    }

    fun subscribeToSocket() {
        // This is null unless the current state is Success, and in that case subscribe receives
        // null instruments.
        val instruments =
            (state.value as? GalvaLixViewState.Success)?.data?.instruments

        socketManager.subscribe(
            viewModelScope,
            instruments,
            ::onFirstEvent,
            ::onSecondEvent,
            ::onTimeTick
        )
    }

    private fun onFirstEvent(data: ExchangeLiveData) {
        onAction(GalvaLixEvent.ExchangeUpdate(data))
    }

    private fun onSecondEvent(data: QuoteLiveData) {
        onAction(GalvaLixEvent.SocketUpdate(data))
    }

    private fun onTimeTick(instrumentId: Long) {
        onAction(GalvaLixEvent.ResetBackground(instrumentId))
    }
}
