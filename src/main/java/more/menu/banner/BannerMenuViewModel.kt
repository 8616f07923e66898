/*
 * Drives the banner menu screen by reducing each action against the current ContentState. The
 * result replaces the state, an optional ScreenAction is sent as an effect, and an optional
 * chained action is processed the same way.
 */
package more.menu.banner

import app.banner.reducers.BannerReducer
import app.obvedex.model.BannerAction
import app.obvedex.model.ContentState
import app.obvedex.model.ScreenAction
import app.util3.CoroutineDispatchers
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

internal class BannerMenuViewModel(
    private val coroutineContextProvider: CoroutineDispatchers,
    private val actionProcessor: BannerReducer
) : ViewModel() {
    /**
     * Stays Loading until the first reduced action emits something else.
     */
    private val mutableState: MutableStateFlow<ContentState> = MutableStateFlow(ContentState.Loading)

    private val mutableEffects: Channel<ScreenAction> = Channel()
    val effects: Flow<ScreenAction> = mutableEffects.receiveAsFlow()
    val state: StateFlow<ContentState> = mutableState.asStateFlow()

    fun onAction(action: BannerAction) {
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            val processedAction = actionProcessor.process(action, state.value)

            mutableState.emit(processedAction.state)
            processedAction.event?.let { mutableEffects.send(it) }
            // A chained action runs in a new coroutine and is reduced against whatever state.value
            // holds when that coroutine starts.
            processedAction.action?.let { onAction(it) }
        }
    }
}
