/*
 * Holds the top-strip state for an instrument and passes user actions on. loadStrip runs the use
 * case on the main dispatcher and publishes the loaded value into state. On failure it publishes
 * FairValueIntent.Initial instead. state starts as FairValueIntent.Reset until the first load
 * ends. onAction hands each action to the action handler, whose events stream is exposed as strip
 * for navigation.
 */
package topstrip

import app.fairvalue9.RealtimeQuoteActionHandler
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.util3.CoroutineDispatchers
import fairvalue.FairValueIntent
import fairvalue.ProNavigation
import fairvalue.RtqNavigation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.monitoring.Result
import instrument.topstrip.usecase.LoadInstrumentStripUseCase

class AlriTecViewModel(
    private val instrumentStripActionManager: RealtimeQuoteActionHandler,
    private val loadInstrumentStripUseCase: LoadInstrumentStripUseCase,
    private val coroutineContextProvider: CoroutineDispatchers
) : ViewModel() {
    private val _state = MutableStateFlow<FairValueIntent>(FairValueIntent.Reset)
    val state: StateFlow<FairValueIntent> = _state.asStateFlow()

    val strip: SharedFlow<ProNavigation> = instrumentStripActionManager.events

    fun loadStrip(instrumentId: Long) {
        // Each call launches its own coroutine and does not cancel earlier ones, so with
        // overlapping loads the one that finishes last sets the state.
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            when (val result = loadInstrumentStripUseCase.load(instrumentId)) {
                is Result.Success -> _state.emit(result.value)
                is Result.Failure -> _state.emit(FairValueIntent.Initial)
            }
        }
    }

    fun onAction(action: RtqNavigation) {
        viewModelScope.launch(coroutineContextProvider.mainDispatcher) {
            instrumentStripActionManager.handleAction(action)
        }
    }
}
