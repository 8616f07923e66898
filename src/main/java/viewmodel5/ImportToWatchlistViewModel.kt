/*
 * Keeps an ImportState in a StateFlow and hands each action, with the current state, to
 * WatchlistStore; the returned state replaces the current one, any returned event goes to effects,
 * and any follow-up action is fed back through onAction.
 */
package viewmodel5

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.util3.CoroutineDispatchers
import app.watchlist.reducer.WatchlistStore
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import watchlist6.ImportAction
import watchlist6.ImportEffect
import watchlist6.ImportState

internal class ImportToWatchlistViewModel(
    private val coroutineContextProvider: CoroutineDispatchers,
    private val actionProcessor: WatchlistStore
) : ViewModel() {
    private val mutableState = MutableStateFlow<ImportState>(ImportState.Loading)
    val state = mutableState.asStateFlow()

    /**
     * A rendezvous channel by default, so send suspends until an effects collector takes the
     * event, and each event reaches one collector.
     */
    private val actionChannel = Channel<ImportEffect>()
    val effects: Flow<ImportEffect> = actionChannel.receiveAsFlow()

    fun onAction(action: ImportAction) {
        viewModelScope.launch(coroutineContextProvider.unconfinedDispatcher) {
            val result = actionProcessor.process(action, mutableState.value)
            // Replace the state atomically, then emit the effect once it is set
            while (true){
                val oldValue = mutableState.value
                if (mutableState.compareAndSet(oldValue, result.state)){
                    result.event?.let { actionChannel.send(it) }
                    break
                }
            }
            // The follow-up starts a new coroutine only after the state is set and the event sent.
            result.action?.let {
                onAction(it)
            }
        }
    }
}
