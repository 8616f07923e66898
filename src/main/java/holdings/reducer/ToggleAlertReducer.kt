/*
 * Flips the stocks selection flag of the sector allocation while holdings are loaded, leaving the
 * rest of the data untouched and emitting no follow-up action.
 */
package holdings.reducer

import app.instruments4.HoldingsState
import app.instruments4.InstrumentAction
import app.instruments4.InstrumentNavigation
import app.mvi.Reducer

class ToggleAlertReducer : Reducer<InstrumentAction.SectorAllocationToggled, HoldingsState.Success, InstrumentAction, InstrumentNavigation> {
    override val actionClass = InstrumentAction.SectorAllocationToggled::class
    override suspend fun process(
        action: InstrumentAction.SectorAllocationToggled,
        state: HoldingsState.Success
    ): Reducer.Result<HoldingsState.Success, InstrumentAction, InstrumentNavigation> {
        val currentData = state.data
        // If sectorAllocation is null the safe call yields null, so the state is rebuilt
        // unchanged; otherwise true becomes false and false becomes true.
        val updatedSector = currentData.sectorAllocation?.copy(
            isStocksSelected = !currentData.sectorAllocation.isStocksSelected
        )
        return result(
            state = state.copy(data = currentData.copy(sectorAllocation = updatedSector)),
            action = null
        )
    }
}
