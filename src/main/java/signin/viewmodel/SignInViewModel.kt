/*
 * Holds the sign-in form state and runs each LoginAction through the reducer set. The reducer
 * returns a new state, an optional one-off effect and an optional follow-up action.
 */
package signin.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.login.reducer.SignInReducerSet
import app.login.state.FormState
import app.login.state.LoginAction
import app.login.state.LoginEffect
import app.signin5.SignInNavigationData
import app.util3.CoroutineDispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class SignInViewModel(
    private val coroutineContextProvider: CoroutineDispatchers,
    private val actionProcessor: SignInReducerSet,
    private val data: SignInNavigationData,
) : ViewModel() {

    /**
     * The first state takes the broker deal id and next deep link from the navigation data.
     */
    private val mutableState = MutableStateFlow(
        FormState(
            brokerDealId = data.brokerDealId,
            nextDeepLinkUrl = data.nextDeeplink
        )
    )

    val state = mutableState.asStateFlow()

    /**
     * With a rendezvous channel, send suspends until a collector of effects receives the effect,
     * and each effect goes to one collector.
     */
    private val actionChannel = Channel<LoginEffect>(Channel.RENDEZVOUS)
    val effects = actionChannel.receiveAsFlow()

    fun onAction(action: LoginAction) {
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            // The reducer works on whatever state.value holds when this coroutine runs on the main
            // dispatcher.
            val reduced = actionProcessor.process(action, state.value)
            mutableState.emit(reduced.state)
            reduced.event?.let {
                actionChannel.send(it)
            }
            // The follow-up action is dispatched in a new coroutine, after this one has emitted
            // its state and sent its effect.
            reduced.action?.let {
                onAction(it)
            }
        }
    }
}
