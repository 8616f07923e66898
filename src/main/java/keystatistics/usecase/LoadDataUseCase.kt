/*
 * Loads key-statistic metrics for an instrument from the repository and passes successful data to
 * the metric mapper, which itself produces the returned Result.
 */
package keystatistics.usecase

import app.keystatistics.model.KeyStatisticItemModel
import app.monitoring.Result
import keystatistics.advanced.data.KeyStatisticRepository
import markets.mapping2.KeyStatisticMetricMapper

internal class LoadDataUseCase(private val repository: KeyStatisticRepository,
                      private val mapper: KeyStatisticMetricMapper) {

    suspend fun execute(instrumentId: Long): Result<List<KeyStatisticItemModel>> {
        // A repository failure is passed on as a new Failure carrying the same error, and the
        // mapper is not called.
        return when (val response = repository.getKeyStatistic(instrumentId)) {
            is Result.Success -> mapper.mapMetrics(response.value)
            is Result.Failure -> Result.Failure(response.error)
        }
    }

}
