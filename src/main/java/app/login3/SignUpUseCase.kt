/*
 * Registers a new account through the login repository and sends a successful response to the
 * shared response processor. A failure is rewrapped with its original error and is never
 * processed.
 */
package app.login3

import app.login.model.LoginResult
import app.login.model.SignUpRequestData as SignUpRequest
import app.monitoring.Result
import login.broker.LoginRepository

class SignUpUseCase(
    private val processLoginResponseUseCase: ProcessLoginResponseUseCase,
    private val repository: LoginRepository
) {

    suspend fun signUp(data: SignUpRequest): Result<LoginResult> {
        // Passing true sets this call apart from sign-in and social login, which pass false for
        // the same flag.
        return when (val result = repository.signUp(data)) {
            is Result.Success -> processLoginResponseUseCase.process(result.value, true)
            is Result.Failure -> Result.Failure(result.error)
        }
    }
}
