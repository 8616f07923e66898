/*
 * Holds the state of a slider screen and turns its UI events into state changes or one-off
 * actions. onAction is the only public entry point. It either loads the config for an insight type
 * into state, or interprets a clicked link as close, next page or open URL. State is a StateFlow
 * starting at InitialState, while actions go through a SharedFlow for the screen to collect.
 */
package app.slider.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.insights3.InsightType
import app.monitoring.Result
import app.util3.CoroutineDispatchers
import taltetor.LoadConfigUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ui.slider.SliderAction
import ui.slider.SliderEvent
import ui.slider.SliderState

class TalteTorViewModel(
    private val loadConfigUseCase: LoadConfigUseCase,
    private val coroutineContextProvider: CoroutineDispatchers
): ViewModel() {

    private val mutableState : MutableStateFlow<SliderState> = MutableStateFlow(SliderState.InitialState)
    val state: StateFlow<SliderState> = mutableState.asStateFlow()
    /**
     * With no replay or buffer, an action emitted while nothing collects is lost, and emit
     * suspends until the current collectors receive it.
     */
    private val mutableEvents = MutableSharedFlow<SliderAction>()
    val events: SharedFlow<SliderAction> = mutableEvents.asSharedFlow()

    private fun loadConfig(type: InsightType) {
        // Launches its own coroutine on the main dispatcher. A failed load closes the screen and
        // leaves state at its previous value.
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            when (val result = loadConfigUseCase.execute(type)) {
                is Result.Failure -> {
                    mutableEvents.emit(SliderAction.CloseAction)
                }
                is Result.Success -> {
                    mutableState.emit(SliderState.SuccessState(result.value))
                }
            }
        }
    }

    private suspend fun handleLink(link: String) {
        // For "#next", the scroll key is raised only in SuccessState, for example from 2 to 3, so
        // each press yields a new state value. Before a successful load, "#next" does nothing. Any
        // other link, such as a plain URL, becomes an open-URL action.
        when (link) {
            "#close" -> mutableEvents.emit(SliderAction.CloseAction)
            "#next" -> {
                (mutableState.value as? SliderState.SuccessState)?.let { state ->
                    mutableState.emit(state.copy(nextPageScrollKey = state.nextPageScrollKey + 1))
                }
            }

            else -> mutableEvents.emit(SliderAction.OpenUrlAction(link))
        }
    }

    fun onAction(action: SliderEvent) {
        // Runs on the unconfined dispatcher. LoadData only starts the separate loading coroutine
        // and does not wait for it.
        viewModelScope.launch(coroutineContextProvider.unconfinedDispatcher) {
            when (action) {
                is SliderEvent.LoadData -> loadConfig(action.sliderSet)
                is SliderEvent.ButtonClick -> handleLink(action.url)
                is SliderEvent.CloseClick -> mutableEvents.emit(SliderAction.CloseAction)
            }
        }
    }
}
