/*
 * Keeps the holdings section's screen state as a read-only StateFlow that starts as the empty
 * state and becomes a loaded state carrying the given holdings after loadData is called.
 */
package app.overview.holdings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import instrument.holdings2.InstrumentHoldingsResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import overview.state.OverviewScreenHoldingsEmptyState
import overview.state.OverviewScreenHoldingsLoadedState
import overview.state.OverviewScreenState

class OverviewScreenHoldingsViewModel: ViewModel() {
    /**
     * Only this class writes to the mutable flow; collectors see state, which starts as the empty
     * state.
     */
    private val mutableState: MutableStateFlow<OverviewScreenState> = MutableStateFlow(OverviewScreenHoldingsEmptyState)
    val state: StateFlow<OverviewScreenState> = mutableState.asStateFlow()

    fun loadData(data: List<InstrumentHoldingsResponse.HoldingItem>) {
        // Emitting in viewModelScope ties the update to the ViewModel's life; even an empty list
        // yields the loaded state, and each call replaces the previous one.
        viewModelScope.launch {
            mutableState.emit(OverviewScreenHoldingsLoadedState(data))
        }
    }
}
