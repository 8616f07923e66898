/*
 * Loads the fair-value strip for an instrument and turns the result into a FairValueState. It also
 * passes user actions to the effect handler, whose events are exposed as fairValue. loadFairValue
 * first resets to Empty. It then emits Success with the loaded value, Unavailable for a not-found
 * network error, or Error for any other failure. onAction forwards the action and, only after the
 * handler returns, moves a dismissed strip to Loading.
 */
package topstrip

import app.fairvalue9.FairValueEffectHandler
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaterex.investing.api.service.network.NetworkException
import app.util3.CoroutineDispatchers
import fairvalue.FairValueEvent
import fairvalue.FairValueState
import fairvalue.NavigationEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.monitoring.Result
import instrument.topstrip.usecase.LoadFairValueUseCase

class FairValueStripViewModel(
    private val coroutineContextProvider: CoroutineDispatchers,
    private val fairValueActionManager: FairValueEffectHandler,
    private val loadFairValueUseCase: LoadFairValueUseCase,
) : ViewModel() {
    private val _state = MutableStateFlow<FairValueState>(FairValueState.Empty)
    val state: StateFlow<FairValueState> = _state.asStateFlow()

    val fairValue: SharedFlow<NavigationEvent> = fairValueActionManager.events

    fun loadFairValue(instrumentId: Long) {
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            // Resetting first means a result from an earlier load is not shown while this one
            // runs.
            _state.emit(FairValueState.Empty)

            when (val result = loadFairValueUseCase.load(instrumentId)) {
                is Result.Success -> _state.emit(FairValueState.Success(result.value))
                is Result.Failure -> {
                    // Only NotFoundException maps to Unavailable, and every other error maps to
                    // Error.
                    if (result.error is NetworkException.NotFoundException) {
                        _state.emit(FairValueState.Unavailable)
                    } else {
                        _state.emit(FairValueState.Error)
                    }
                }
            }
        }
    }

    fun onAction(action: FairValueEvent) {
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            fairValueActionManager.handleAction(action)

            // Both steps run in one coroutine, so this Loading emit waits until handleAction has
            // finished.
            if (action is FairValueEvent.StripDismissed) {
                _state.emit(FairValueState.Loading)
            }
        }
    }
}
