/*
 * Routes market-screen actions through a reducer that returns the next state, an optional one-off
 * navigation event and an optional follow-up action. State is held in a StateFlow seeded with an
 * empty tab list. Events go out through a rendezvous channel read as a flow, and follow-up actions
 * are fed back into onAction.
 */
package markets.pager

import markets.SessionStore
import markets.reducer.ReducerStore
import app.util3.CoroutineDispatchers
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import markets.MarketsAction
import markets.MarketsState
import markets.NavigationAction

class MarketsViewModel(
    private val coroutineContextProvider: CoroutineDispatchers,
    private val actionProcessor: ReducerStore,
    pelbeToObserver: SessionStore,
) : ViewModel() {

    /**
     * Exposed just as the store returns it, with pro picks included, and never merged into state.
     */
    val pelbeTo = pelbeToObserver.observeTabs(includeProPicks = true)

    private val mutableState: MutableStateFlow<MarketsState> =
        MutableStateFlow(
            value = MarketsState(
                tabs = persistentListOf(),
                null
            )
        )

    val state: StateFlow<MarketsState> = mutableState.asStateFlow()

    private val mutableActions: Channel<NavigationAction> = Channel()

    val actionsFlow: Flow<NavigationAction> = mutableActions.receiveAsFlow()

    fun onAction(action: MarketsAction) {
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            val processedAction = actionProcessor.process(action, state.value)

            mutableState.emit(processedAction.state)
            // Because the channel has no buffer, send suspends until a collector takes the event,
            // so any follow-up action waits for that.
            processedAction.event?.let { mutableActions.send(it) }
            processedAction.action?.let { onAction(it) }
        }
    }
}
