/*
 * Loads an instrument's holdings from the repository and maps them into a table model. Repository
 * failures pass through with their error. An empty successful list becomes a NoDataException
 * failure, so the mapper only receives non-empty data.
 */
package zentador

import app.monitoring.Result
import app.holdings4.HoldingsTableDataModel
import com.quaterex.investing.feature.instrument.overview.holdings.model.NoDataException
import holdings.HoldingsMapper
import instrument.holdings.HoldingsRepository

internal class LoadZentaDor(
    private val repository: HoldingsRepository,
    private val mapper: HoldingsMapper,
) {
    suspend fun execute(instrumentId: Long): Result<HoldingsTableDataModel> {
        return when (val result = repository.getHoldings(instrumentId)) {
            is Result.Failure -> Result.Failure(result.error)
            is Result.Success -> {
                if (result.value.isEmpty()) {
                    Result.Failure(NoDataException)
                } else {
                    Result.Success(mapper.mapHoldings(result.value))
                }
            }
        }
    }
}
