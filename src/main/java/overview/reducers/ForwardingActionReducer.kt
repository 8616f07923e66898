package overview.reducers

import app.mvi.Reducer
import contracts.screen.ContractEvent
import contracts.screen.ContractNavigation
import contracts.screen.ContractState

// Forwards the reload action to the screen load action, switching to the loading state meanwhile.
class ForwardingActionReducer: Reducer<ContractEvent.ReloadData, ContractState,ContractEvent, ContractNavigation> {

    override val actionClass = ContractEvent.ReloadData::class

    /**
     * Reload goes through the same load event with the same instrument id, so reload and first
     * load map results to state the same way.
     */
    override suspend fun process(
        action: ContractEvent.ReloadData,
        state: ContractState
    ): Reducer.Result<ContractState,ContractEvent, ContractNavigation> = result(
        state = ContractState.Loading,
        action = ContractEvent.LoadScreenData(instrumentId = action.instrumentId),
    )
}
