/*
 * Holds the screen state and passes each user action through a reducer. The state is first built
 * from the navigation data by the state factory. onAction gives the action and the current state
 * to the reducer on the main dispatcher. It then publishes the returned state and sends any
 * one-off effect. Any follow-up action the reducer returns is fed back through onAction.
 */
package app.galvavik

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.signup.screen.ScreenState
import app.signup.screen.SignUpAction
import app.signup.screen.SignUpEffect
import app.util3.CoroutineDispatchers
import com.quaterex.investing.api.beldaza.BeldaZaNavigationData
import beldaza.mapper.BeldaZaStateFactory
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import reducers.CompositeReducer

internal class BeldaZaViewModel(
    private val coroutineContextProvider: CoroutineDispatchers,
    private val actionProcessor: CompositeReducer,
    navigationData: BeldaZaNavigationData,
    navigationDataMapper: BeldaZaStateFactory,
) : ViewModel() {

    private val mutableState =
        MutableStateFlow(navigationDataMapper.create(navigationData))
    val state: StateFlow<ScreenState> = mutableState.asStateFlow()

    /**
     * This channel has no buffer, so send suspends until a collector takes the effect, and
     * receiveAsFlow hands each effect to only one collector.
     */
    private val mutableEvents = Channel<SignUpEffect>()
    val events: Flow<SignUpEffect> = mutableEvents.receiveAsFlow()

    fun onAction(action: SignUpAction) {
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            val reducedState = actionProcessor.process(
                action = action,
                state = state.value,
            )
            mutableState.emit(reducedState.state)
            reducedState.event?.let { mutableEvents.send(it) }
            // The follow-up starts its own coroutine, so it reduces against the state emitted just
            // above.
            reducedState.action?.let { onAction(it) }
        }
    }
}
