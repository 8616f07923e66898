/*
 * Fetches an instrument's contracts from the repository and maps a successful result into an
 * immutable list of item models, re-wrapping a failure with its original error.
 */
package contracts2

import kotlinx.collections.immutable.ImmutableList
import app.monitoring.Result
import contracts.mapper.ContractsMapper
import instrument.contracts2.SelbeRelRepository
import instrument.state.ContractItemModel

class GetContractsUseCase(
    private val contractsRepository: SelbeRelRepository,
    private val mapper: ContractsMapper
) {
    suspend fun execute(
        instrumentId: Long
    ): Result<ImmutableList<ContractItemModel>> =
        when (val result = contractsRepository.getContracts(instrumentId)) {
            is Result.Failure -> Result.Failure(result.error)
            is Result.Success -> Result.Success(mapper.mapContracts(result.value))
        }
}
