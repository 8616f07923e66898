/*
 * Keeps the state of a code-verification screen, seeded from the navigation data's email, token,
 * entry point and next deeplink. onAction runs on the main dispatcher and passes each event, with
 * the current state, to the store. It then publishes the returned state, sends any one-off effect,
 * and handles any follow-up action in a new coroutine.
 */
package app.emailverification2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.util3.CoroutineDispatchers
import app.verification2.VerifyCodeEffect
import app.verification2.VerifyCodeEvent
import app.verification2.VerifyCodeState
import com.quaterex.investing.api.emailverification.EmailVerificationNavigationData
import emailverification.reducer.EmailVerificationStore
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class EmailVerificationViewModel(
    private val coroutineContextProvider: CoroutineDispatchers,
    private val actionProcessor: EmailVerificationStore,
    navigationData: EmailVerificationNavigationData,
) : ViewModel() {
    private val _state = MutableStateFlow(
        VerifyCodeState(
            navigationData.email,
            navigationData.token,
            entryPoint = navigationData.entryPoint,
            nextDeeplink = navigationData.nextDeeplink,
        )
    )
    val state: StateFlow<VerifyCodeState> = _state.asStateFlow()

    /**
     * A rendezvous channel: send suspends until a collector of events takes the effect, and
     * receiveAsFlow hands each effect to just one collector.
     */
    private val _events: Channel<VerifyCodeEffect> = Channel()
    val events: Flow<VerifyCodeEffect> = _events.receiveAsFlow()

    fun onAction(action: VerifyCodeEvent) {
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            val result = actionProcessor.process(action, state.value)
            _state.emit(result.state)
            result.event?.let {
                _events.send(it)
            }
            // A processed action may yield a follow-up action to handle.
            result.action?.let {
                onAction(it)
            }
        }
    }
}
