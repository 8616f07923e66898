/*
 * Saves the chosen metric ids for an instrument and turns the repository reply into a plain
 * success or failure.
 */
package keystatistics.usecase

import app.monitoring.Result
import com.quaterex.investing.api.service.network.NetworkException
import keystatistics.advanced.data.KeyStatisticRepository

internal class SaveKeyStatisticUseCase(private val repository: KeyStatisticRepository) {

    suspend fun execute(instrumentId: Long, metricsIds: List<String>): Result<Unit> {
        return when (val response = repository.saveKeyStatistic(instrumentId, metricsIds)) {
            is Result.Success -> {

                val errorMsg = response.value.error
                // A successful call can still carry an error message; null or blank counts as
                // success, and anything else becomes a FailedResult failure.
                if (errorMsg.isNullOrBlank())
                    Result.Success(Unit)
                else
                    Result.Failure(NetworkException.FailedResult(errorMsg))
            }
            is Result.Failure -> Result.Failure(response.error)
        }
    }
}
