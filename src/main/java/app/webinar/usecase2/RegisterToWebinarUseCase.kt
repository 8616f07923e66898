/*
 * Registers for a webinar and reduces the repository's text reply to a Unit success or a failure.
 */
package app.webinar.usecase2

import webinar.repository.WebinarRepository
import app.monitoring.Result

class RegisterToWebinarUseCase(
    private val repository: WebinarRepository,
) {
    suspend fun register(webinarId: String): Result<Unit> =
        when (val registerToWebinarResult = repository.registerToWebinar(webinarId)) {
            is Result.Failure -> Result.Failure(registerToWebinarResult.error)
            is Result.Success -> {
                // Only the exact strings "registered" and "already registered" count as success,
                // and any other reply becomes a failure.
                when (registerToWebinarResult.value) {
                    "registered", "already registered" -> Result.Success(value = Unit)
                    else -> Result.Failure(Exception("failed to register"))
                }
            }
        }
}
