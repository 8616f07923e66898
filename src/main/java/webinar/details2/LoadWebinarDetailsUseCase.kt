/*
 * Fetches one webinar by id from WebinarRepository and, on success, maps it through
 * WebinarResponseMapper with the isFromWebinarList flag.
 */
package webinar.details2

import app.monitoring.Result
import app.webinar3.WebinarRepository
import webinar.consent.mapper.WebinarResponseMapper
import webinar3.WebinarData

class LoadWebinarDetailsUseCase(
    private val repository: WebinarRepository,
    private val mapper: WebinarResponseMapper
) {
    suspend fun loadDetails(webinarId: String, isFromWebinarList:Boolean): Result<WebinarData> {
        return when (val result = repository.getWebinarDetails(webinarId)) {
            is Result.Failure -> {
                // The error is rewrapped in a new Failure so the result carries the
                // Result<WebinarData> type instead of the repository's.
                Result.Failure(result.error)
            }

            is Result.Success -> {
                val webinar = result.value
                val webinarData = mapper.mapResponse(
                    webinar,
                    isFromWebinarList
                )
                Result.Success(webinarData)
            }
        }
    }

}
