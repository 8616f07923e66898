/*
 * Registers the user for a webinar through the repository and turns the text it returns into a
 * unit result. Repository failures are passed through with the same error.
 */
package app.webinar.usecase

import app.monitoring.Result
import webinar.consent.repository.WebinarRepository

class RegisterToWebinarUseCase(
    private val repository: WebinarRepository,
) {
    suspend fun register(webinarId: String): Result<Unit> =
        when (val result = repository.registerToWebinar(webinarId)) {
            is Result.Failure -> Result.Failure(result.error)
            is Result.Success -> {
                // an existing registration counts as success
                if (result.value == "registered" || result.value == "already registered") {
                    Result.Success(Unit)
                } else {
                    // Any other reply text becomes a failure even though the repository call
                    // succeeded. The match is exact and case-sensitive.
                    Result.Failure(Exception("failed to register"))
                }
            }
        }
}
