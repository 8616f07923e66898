/*
 * Sends a sign-up completion request, then feeds the server's login response into login processing
 * flagged as a sign-up.
 */
package app.login3

import app.login.model.CompleteSignUpRequestData as CompleteSignUpRequest
import app.monitoring.Result
import login.broker.LoginRepository

class CompleteSignUpUseCase(
    private val processLoginResponseUseCase: ProcessLoginResponseUseCase,
    private val repository: LoginRepository,
) {

    /**
     * Returns the first failure unchanged; on success the processed LoginResult is discarded and
     * only Unit is returned.
     */
    suspend fun completeSignUp(data: CompleteSignUpRequest): Result<Unit> =
        when (val response = repository.completeSignUp(data)) {
            is Result.Failure -> Result.Failure(response.error)
            is Result.Success -> when (val result = processLoginResponseUseCase.process(response.value, true)) {
                is Result.Failure -> Result.Failure(result.error)
                is Result.Success -> Result.Success(Unit)
            }
        }
}
