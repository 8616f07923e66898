/*
 * Runs a one-way loop in which each UI action is processed together with the current state. The
 * result replaces the state, may emit one effect, and may feed a follow-up action back through
 * onAction. State starts as InitState and is exposed read-only.
 */
package web.promo.viewmodel

import app.util3.CoroutineDispatchers as DispatcherProvider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.webview2.WebViewEvent as WebPromoAction
import app.webview2.NavigationCommand as WebPromoEffect
import app.webview2.UrlLoadState as WebPromoState
import app.screener.store.ScreenerStore as WebPromoActionProcessor

internal class WebPromoViewModel(
    private val coroutineContextProvider: DispatcherProvider,
    private val actionProcessor: WebPromoActionProcessor
) : ViewModel() {
    private val mutableState: MutableStateFlow<WebPromoState> =
        MutableStateFlow(WebPromoState.InitState)
    /**
     * With default rendezvous capacity, each send suspends until a collector of effects receives
     * it.
     */
    private val mutableEffects: Channel<WebPromoEffect> = Channel()

    /**
     * UI uses this stateFlow to subscribe to data flow.
     */
    val state: StateFlow<WebPromoState> = mutableState.asStateFlow()

    /**
     * Return screen effect.
     */
    val effects: Flow<WebPromoEffect> = mutableEffects.receiveAsFlow()

    /**
     * Call this function from UI to handle an actions.
     */
    fun onAction(action: WebPromoAction) {
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            // State is read when this coroutine runs, not when onAction was called.
            val result = actionProcessor.process(action, state.value)
            mutableState.update { result.state }
            result.event?.let { mutableEffects.send(it) }
            // Runs only after the effect send completes; it launches a separate coroutine rather
            // than nesting.
            result.action?.let { onAction(it) }
        }
    }
}
