/*
 * Turns a header click on the contracts screen into navigation to the contracts tab of that
 * instrument, leaving the state unchanged.
 */
package overview.reducers

import app.mvi.Reducer
import contracts.screen.ContractEvent
import contracts.screen.ContractNavigation
import contracts.screen.ContractState
import instrument.navigation3.InstrumentDeepLinkBuilder
import instrument.navigation3.InstrumentTab

class DeepLinkActionReducer(
    private val deepLinkFactory: InstrumentDeepLinkBuilder,
): Reducer<ContractEvent.HeaderClick, ContractState,ContractEvent, ContractNavigation> {

    override val actionClass = ContractEvent.HeaderClick::class

    override suspend fun process(
        action: ContractEvent.HeaderClick,
        state: ContractState
    ): Reducer.Result<ContractState, ContractEvent, ContractNavigation> =
        Reducer.Result(
            state,
            null,
            ContractNavigation.OpenDeepLink(
                contractsTabDeepLink = deepLinkFactory.buildTabUrl(
                    instrumentId = action.instrumentId,
                    tab = InstrumentTab.CONTRACTS
                )
            )
        )
}
