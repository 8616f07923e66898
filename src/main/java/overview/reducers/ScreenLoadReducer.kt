/*
 * Loads contracts for an instrument through the use case and turns the outcome into the next
 * screen state, ending the chain with no follow-up action.
 */
package overview.reducers

import app.mvi.Reducer
import com.quaterex.investing.feature.instrument.overview.contracts.model.NoDataException
import contracts.screen.ContractEvent
import contracts.screen.ContractNavigation
import contracts.screen.ContractState
import feature.contracts.usecase.GetContractsUseCase

class ScreenLoadReducer internal constructor(
    private val useCase: GetContractsUseCase,
) : Reducer<ContractEvent.LoadScreenData, ContractState, ContractEvent, ContractNavigation> {

    override val actionClass = ContractEvent.LoadScreenData::class

    override suspend fun process(
        action: ContractEvent.LoadScreenData,
        state: ContractState
    ): Reducer.Result<ContractState, ContractEvent, ContractNavigation> =
        when (val useCaseResult = useCase.execute(action.instrumentId)) {
            is app.monitoring.Result.Success -> result(ContractState.Success(useCaseResult.value), action = null)
            is app.monitoring.Result.Failure -> result(
                    state = when (useCaseResult.error) {
                    is NoDataException -> ContractState.NoData
                    else -> ContractState.Error
                }, action = null
            )
        }
}
