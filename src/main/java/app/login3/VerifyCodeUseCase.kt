/*
 * Confirms a code against a token through the login repository, then processes the response as the
 * sign-up flow does. Callers get Unit on success, so the processed LoginResult is dropped.
 */
package app.login3

import app.monitoring.Result
import login.broker.LoginRepository

class VerifyCodeUseCase(
    private val processLoginResponseUseCase: ProcessLoginResponseUseCase,
    private val repository: LoginRepository
) {

    suspend fun verifyCode(code: String, token: String): Result<Unit> {
        // Failure can come from two steps, the repository call or the processing. Each passes its
        // own error on, so callers cannot tell which step failed.
        return when (val result = repository.verifyCode(code, token)) {
            is Result.Success -> when (val processed = processLoginResponseUseCase.process(result.value, true)) {
                is Result.Success -> Result.Success(Unit)
                is Result.Failure -> Result.Failure(processed.error)
            }
            is Result.Failure -> Result.Failure(result.error)
        }
    }
}
