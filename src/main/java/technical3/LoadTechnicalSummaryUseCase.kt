/*
 * Loads an instrument's details from InstrumentRepository and maps its technical summary into
 * TechnicalItem sections; a repository failure passes through with the same error.
 */
package technical3

import app.instrument.technical2.TechnicalSectionMapper
import app.monitoring.Result
import app.technical2.TechnicalItem
import com.quaterex.investing.feature.instrument.overview.technical.model.NoDataException
import instrument.data.InstrumentRepository
import kotlinx.collections.immutable.ImmutableList

public class LoadTechnicalSummaryUseCase(
    private val instrumentRepository: InstrumentRepository,
    private val mapper: TechnicalSectionMapper,
) {
    public suspend fun load(instrumentId: Long): Result<ImmutableList<TechnicalItem>> {
        return when (val result = instrumentRepository.getInstrumentDetails(instrumentId)) {
            is Result.Failure -> Result.Failure(result.error)
            is Result.Success -> {
                // A success value of another type throws ClassCastException instead of returning
                // Failure.
                val response = result.value
                // An empty summary returns Failure(NoDataException) instead of an empty success
                // list, so callers handle missing data on the failure path.
                if (response.technicalSummary.isEmpty())
                    Result.Failure(NoDataException)
                else Result.Success(
                    mapper.toSections(response.technicalSummary)
                )
            }
        }
    }
}
