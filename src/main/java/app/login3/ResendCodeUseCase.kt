/*
 * Requests a new code for an email and token through the repository and maps a successful response
 * to a ResendCodeResult; failures pass through unchanged.
 */
package app.login3

import app.login.model.ResendCodeResult
import app.login2.ResendCodeMapper
import app.monitoring.Result
import login.broker.LoginRepository

class ResendCodeUseCase(
    private val repository: LoginRepository,
    private val mapper: ResendCodeMapper,
) {

    suspend fun resendCode(email: String, token: String): Result<ResendCodeResult> =
        when (val response = repository.resendCode(email, token)) {
            is Result.Failure -> Result.Failure(response.error)
            is Result.Success -> Result.Success(mapper.toResendCodeResult(response.value))
        }
}
