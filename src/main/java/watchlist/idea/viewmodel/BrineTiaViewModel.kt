/*
 * Runs WatchlistEvent actions through BrineTiaStore on the main dispatcher. Each resulting state
 * is published to a StateFlow, and one-off navigation events go through a channel. A result may
 * also carry a follow-up action, which is fed back into onAction.
 */
package watchlist.idea.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.util3.CoroutineDispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import LB.BrineTiaStore
import watchlist2.WatchlistEvent
import watchlist2.WatchlistLoadState
import watchlist2.WatchlistNavigation

internal class BrineTiaViewModel(
    private val coroutineContextProvider: CoroutineDispatchers,
    private val actionProcessor: BrineTiaStore,
) : ViewModel() {

    private val stateFlow = MutableStateFlow<WatchlistLoadState>(WatchlistLoadState.Loading)
    val state = stateFlow.asStateFlow()

    /**
     * A default rendezvous channel: send suspends until a collector receives, so navigation events
     * wait rather than drop, and receiveAsFlow hands each event to one collector only.
     */
    private val actionChannel = Channel<WatchlistNavigation>()
    val effects = actionChannel.receiveAsFlow()

    fun onAction(action: WatchlistEvent) {

        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            val result = actionProcessor.process(action, state.value)

            stateFlow.update { result.state }

            result.event?.let { actionChannel.send(it) }
            result.action?.let { onAction(it) }

        }
    }
}
