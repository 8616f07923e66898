/*
 * Gathers the contracts screen reducers into one ActionProcessor, which is handed the whole set to
 * drive state, events and navigation.
 */
package overview.reducers

import app.mvi.ActionProcessor
import app.mvi.Reducer
import contracts.screen.ContractEvent
import contracts.screen.ContractNavigation
import contracts.screen.ContractState

class OverviewStore(
    reducers: Set<Reducer<ContractEvent, ContractState, ContractEvent, ContractNavigation>>,
) : ActionProcessor<ContractState, ContractEvent, ContractNavigation>(reducers)
