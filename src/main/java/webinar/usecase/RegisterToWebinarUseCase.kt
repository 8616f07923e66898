/*
 * Registers for a webinar and turns the repository's text reply into a result. Repository errors
 * pass through, and any reply other than the two accepted strings becomes a failure.
 */
package webinar.usecase

import webinar4.WebinarRepository
import app.monitoring.Result

class RegisterToWebinarUseCase(
    private val repository: WebinarRepository
) {
    suspend fun register(webinarId: String): Result<Unit> {
        return when (val r = repository.registerToWebinar(webinarId)) {
            is Result.Failure -> Result.Failure(r.error)
            is Result.Success -> {
                // A fresh and an existing registration both count as success
                when (r.value) {
                    "registered",
                    "already registered" -> Result.Success(Unit)

                    else -> Result.Failure(Exception("failed to register"))
                }
            }
        }
    }
}
