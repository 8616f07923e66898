/*
 * Flips the stocks selection flag of the region allocation while holdings are loaded, leaving the
 * rest of the data untouched and emitting no follow-up action.
 */
package holdings.reducer

import app.instruments4.HoldingsState
import app.instruments4.InstrumentAction
import app.instruments4.InstrumentNavigation
import app.mvi.Reducer

class ToggleFilterReducer : Reducer<InstrumentAction.RegionAllocationToggled, HoldingsState.Success, InstrumentAction, InstrumentNavigation> {
    override val actionClass = InstrumentAction.RegionAllocationToggled::class
    override suspend fun process(
        action: InstrumentAction.RegionAllocationToggled,
        state: HoldingsState.Success
    ): Reducer.Result<HoldingsState.Success, InstrumentAction, InstrumentNavigation> {
        val currentData = state.data
        // If regionAllocation is null the safe call yields null, so the state is rebuilt
        // unchanged; otherwise true becomes false and false becomes true.
        val updatedAllocation = currentData.regionAllocation?.copy(
            isStocksSelected = !currentData.regionAllocation.isStocksSelected
        )
        return result(
            state = state.copy(data = currentData.copy(regionAllocation = updatedAllocation)),
            action = null
        )
    }
}
