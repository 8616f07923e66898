/*
 * Runs the sign-up screen as a loop of actions. onAction hands each AuthAction and the current
 * ScreenState to SignUpReducerSet, stores the state it returns, feeds any follow-up action back
 * through onAction and sends any event to the screen as a one-off ScreenAction. The screen
 * collects state and effects.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.actions.AuthAction
import app.auth.actions.ScreenAction
import app.auth.actions.ScreenState
import app.signup4.SignUpNavigationData
import app.util3.CoroutineDispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import signup.reducer.SignUpReducerSet

/**
 * The sign-up screen's state holder: each action goes through the sign-up reducers; the new state
 * is kept and the screen action they give is sent to the screen once.
 */
internal class PageViewModel(
    private val coroutineContextProvider: CoroutineDispatchers,
    private val actionProcessor: SignUpReducerSet,
    navigationData: SignUpNavigationData,
) : ViewModel() {

    /**
     * The first state carries the broker deal id and the next deeplink from the navigation data.
     */
    private val stateFlow = MutableStateFlow(
        ScreenState(brokerDealId = navigationData.brokerDealId, nextDeeplink = navigationData.nextDeeplink)
    )
    /**
     * A channel with no buffer: send suspends until the screen receives the event, and each event
     * goes to one collector.
     */
    private val effectChannel = Channel<ScreenAction>()

    val state: StateFlow<ScreenState> get() = stateFlow.asStateFlow()
    val effects: Flow<ScreenAction> get() = effectChannel.receiveAsFlow()

    fun onAction(action: AuthAction) {
        viewModelScope.launch(coroutineContextProvider.unconfinedDispatcher) {
            actionProcessor.process(action, stateFlow.value)
                .apply {
                    // The state is replaced, not merged, and the follow-up action is launched only
                    // after this update, so its reducer sees the new state.
                    stateFlow.update { this.state }
                    this.action?.let(::onAction)
                    this.event?.let { effectChannel.send(it) }
                }
        }
    }
}
