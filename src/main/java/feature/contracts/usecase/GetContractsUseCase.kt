/*
 * Loads the contracts for one instrument from the repository and turns them into table data.
 * Repository failures pass through with their original error, and an empty result is reported as a
 * failure carrying NoDataException.
 */
package feature.contracts.usecase

import app.monitoring.Result
import com.quaterex.investing.feature.instrument.overview.contracts.model.NoDataException
import instrument.contracts4.InstrumentContractMapper
import contracts.screen.ContractTableDataModel
import instrument.contracts.SelbeRelRepository

internal class GetContractsUseCase(
    private val contractsRepository: SelbeRelRepository,
    private val mapper: InstrumentContractMapper,
) {
    suspend fun execute(instrumentId: Long): Result<ContractTableDataModel> =
        when (val result = contractsRepository.getContracts(instrumentId)) {
            is Result.Failure -> Result.Failure(result.error)
            is Result.Success -> {
                // An empty result never reaches the mapper, so the caller gets a failure rather
                // than an empty table.
                if (result.value.isEmpty()) {
                    Result.Failure(NoDataException)
                } else {
                    Result.Success(mapper.mapContracts(result.value))
                }
            }
        }
}
