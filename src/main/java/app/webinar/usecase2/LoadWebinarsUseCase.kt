/*
 * Fetches webinars from the repository and maps them for the caller, turning an empty list into a
 * NoDataException failure.
 */
package app.webinar.usecase2

import com.quaterex.investing.feature.webinars.model.NoDataException
import webinar.data.mapper.WebinarDataMapper
import webinar2.WebinarsData
import webinar.repository.WebinarRepository
import app.monitoring.Result

class LoadWebinarsUseCase(
    private val repository: WebinarRepository,
    private val mapper: WebinarDataMapper,
) {

    suspend fun load(): Result<WebinarsData> {
        val response = repository.getWebinars()
        return when (response) {
            is Result.Failure -> Result.Failure(response.error)
            is Result.Success -> {
                // A successful response with zero webinars is still reported as a failure, so
                // callers handle empty data as an error.
                if (response.value.webinars.isEmpty())
                    Result.Failure(NoDataException)
                else
                    Result.Success(mapper.mapWebinarData(response.value))
            }
        }
    }
}
