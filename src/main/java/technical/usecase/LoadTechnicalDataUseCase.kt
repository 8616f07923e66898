/*
 * Loads technical data for a pair, rejects responses whose technical data is empty, and maps the
 * rest into the technical data model.
 */
package technical.usecase

import app.monitoring.Result
import com.quaterex.investing.feature.instrumenttabtechnical.model.NoDataException
import technical.data.TechnicalRepository
import technical.mapper.TechnicalDataMapper
import app.technical.model.TechnicalDataModel

class LoadTechnicalDataUseCase(
    private val technicalDataRepository: TechnicalRepository,
    private val technicalDataResponseMapper: TechnicalDataMapper,
) {
    suspend fun load(pairId: Long): Result<TechnicalDataModel> =
        when (val result = technicalDataRepository.loadTechnicalData(pairId)) {
            is Result.Success -> {
                with(result.value.screenData) {
                    // An empty technicalData yields a failure with the shared NoDataException
                    // instance rather than an empty model.
                    if (technicalData.isEmpty()) {
                        Result.Failure(NoDataException.instance)
                    } else {
                        // The mapper receives the whole screenData object, not only technicalData.
                        Result.Success(technicalDataResponseMapper.map(this))
                    }
                }
            }
            is Result.Failure -> Result.Failure(result.error)
        }
}
