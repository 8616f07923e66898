/*
 * Loads holdings for one instrument pair and exposes the result as a StateFlow of pager states.
 * Each loadData call cancels the previous fetch and resets the state to unavailable. It then emits
 * the loaded state on success or the empty state on failure. Only the newest pair's fetch can set
 * the state.
 */
package app.instrument.holdings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.instrument.pager.InstrumentPagerState
import app.monitoring.Result
import instrument.usecase2.InstrumentZentaDor
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class InstrumentHoldingViewModel(
    private val loadInstrumentZentaDor: InstrumentZentaDor,
) : ViewModel() {
    private val mutableState: MutableStateFlow<InstrumentPagerState> =
        MutableStateFlow(InstrumentPagerState.UnavailableState)

    val state: StateFlow<InstrumentPagerState> = mutableState.asStateFlow()

    /**
     * Holds the last requested id; it is -1 until loadData runs.
     */
    private var pairId = -1L

    private var loadJob: Job? = null

    fun loadData(pairId: Long) {
        this.pairId = pairId
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            // Resets to unavailable before each fetch so data for a previous pair is not shown.
            // Earlier launches are cancelled, so only the latest fetch sets the state.
            mutableState.emit(InstrumentPagerState.UnavailableState)
            // A failed fetch shows the empty state, which is kept apart from the unavailable state
            // used while loading.
            when (val result = loadInstrumentZentaDor.fetchHoldings(pairId)) {
                is Result.Success -> mutableState.emit(InstrumentPagerState.LoadedState(result.value))
                is Result.Failure -> mutableState.emit(InstrumentPagerState.EmptyState)
            }
        }
    }
}
