/*
 * Holds the watchlist analysis screen state and passes each ScreenEvent to a reducer on the main
 * dispatcher. The reducer's result replaces the state, and any navigation effect goes to a channel
 * that is exposed as a flow. Any follow-up action is fed back through onAction.
 */
package app.watchlist.analysis3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.util3.CoroutineDispatchers
import instrument.screen2.NavigationEffect
import instrument.screen2.ScreenEvent
import instrument.screen2.ScreenState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import watchlist.analysis.reducer.WatchlistReducer

internal class WatchlistAnalysisViewModel(
    private val coroutineContextProvider: CoroutineDispatchers,
    private val actionProcessor: WatchlistReducer
) : ViewModel() {
    private val mutableState = MutableStateFlow<ScreenState>(ScreenState.Loading)
    val state = mutableState.asStateFlow()

    /**
     * A default Channel has no buffer, so send suspends until a collector takes the effect, and
     * receiveAsFlow delivers each effect to only one collector.
     */
    private val effectChannel = Channel<NavigationEffect>()
    val effects: Flow<NavigationEffect> = effectChannel.receiveAsFlow()

    fun onAction(action: ScreenEvent) {
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            // The state is read when the coroutine runs, so the reducer sees the value current at
            // that moment.
            val result = actionProcessor.process(action = action, state = state.value)
            mutableState.update { result.state }
            result.event?.let { effectChannel.send(it) }
            // A follow-up action produced by the processor is handled in turn
            result.action?.let { onAction(it) }
        }
    }
}
