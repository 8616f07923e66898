/*
 * Loads a webinar's details from the repository and maps the body into details together with the
 * entry point. A repository failure is passed on with its error, and mapping runs only on success.
 */
package webinar.usecase

import app.webinar.WebinarDetailsMapper
import web.promo.mvi.WebinarData as WebinarDetails
import webinar4.WebinarRepository
import app.monitoring.Result

class LoadWebinarDetailsUseCase(
    private val repository: WebinarRepository,
    private val mapper: WebinarDetailsMapper
) {
    suspend fun load(webinarId: String, entryPoint: String): Result<WebinarDetails> {
        return when (val bodyResult = repository.getWebinarDetails(webinarId)) {
            is Result.Failure -> Result.Failure(bodyResult.error)
            is Result.Success -> {
                val details = mapper.toDetails(bodyResult.value, entryPoint)
                Result.Success(details)
            }
        }
    }
}
