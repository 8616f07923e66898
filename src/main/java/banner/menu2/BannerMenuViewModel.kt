/*
 * Turns each BannerAction into a new SubscriptionState by passing it, with the current state, to
 * the reducer group, starting from LoadingState. The result's optional event goes out once through
 * a channel, and a returned follow-up action re-enters the same path.
 */
package banner.menu2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.util3.CoroutineDispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.news.model.BannerAction
import app.news.model.HelpAction
import app.news.model.SubscriptionState
import app.banner4.BannerReducerGroup

class BannerMenuViewModel internal constructor(
    private val coroutineContextProvider: CoroutineDispatchers,
    private val actionProcessor: BannerReducerGroup
) : ViewModel() {
    private val mutableState = MutableStateFlow<SubscriptionState>(SubscriptionState.LoadingState)
    val state: StateFlow<SubscriptionState> = mutableState.asStateFlow()

    /**
     * A rendezvous channel: send suspends until the events collector receives, so each HelpAction
     * reaches a single collector once.
     */
    private val eventChannel = Channel<HelpAction>()
    val events: Flow<HelpAction> = eventChannel.receiveAsFlow()

    fun onAction(action: BannerAction) {
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            val result = actionProcessor.process(action, state.value)
            // The state is emitted before the event is sent, so a collector reacting to the event
            // already sees the new state.
            mutableState.emit(result.state)

            result.event?.let { eventChannel.send(it) }
            // A follow-up action from the processor is handled like a new one
            result.action?.let { onAction(it) }
        }
    }
}
