/*
 * Holds a screen's state and one-off effects, and runs user actions through a shared action
 * processor. Each action is processed on the main dispatcher against the current state. The
 * returned state replaces the old one, any event is sent to the effects channel, and any follow-up
 * action is fed back through onAction.
 */
package webinar.details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.store.AppStore as ActionProcessor
import app.util3.CoroutineDispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import web.promo.mvi.WebPromoAction
import web.promo.mvi.WebPromoEffect
import web.promo.mvi.WebPromoState

class WebinarDetailsViewModel(
    private val coroutineContextProvider: CoroutineDispatchers,
    private val actionProcessor: ActionProcessor,
) : ViewModel() {

    private val mutableState = MutableStateFlow<WebPromoState>(WebPromoState.Loading)
    val state: StateFlow<WebPromoState> = mutableState.asStateFlow()

    /**
     * This is a rendezvous channel, so send suspends until a collector receives. With
     * receiveAsFlow, each effect goes to only one collector.
     */
    private val actionChannel = Channel<WebPromoEffect>()
    val effects: Flow<WebPromoEffect> = actionChannel.receiveAsFlow()

    fun onAction(action: WebPromoAction) {
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            val result = actionProcessor.process(
                action = action,
                state = state.value,
            )

            mutableState.update {
                result.state
            }

            result
                .event
                ?.run {
                    actionChannel.send(this)
                }

            // A processed action may yield a follow-up action, which is handled the same way.
            result
                .action
                ?.run {
                    onAction(action = this)
                }
        }
    }

}
