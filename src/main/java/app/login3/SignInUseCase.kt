/*
 * Signs in with email and password through the login repository. A successful response goes to the
 * shared response processor, whose result is returned as is; a repository failure comes back with
 * its error.
 */
package app.login3

import app.login.model.LoginResult
import app.monitoring.Result
import login.broker.LoginRepository

class SignInUseCase(
    private val processLoginResponseUseCase: ProcessLoginResponseUseCase,
    private val repository: LoginRepository
) {

    suspend fun signIn(email: String, password: String): Result<LoginResult> {
        // The flag passed to process is false here. SignUpUseCase and VerifyCodeUseCase pass true.
        return when (val result = repository.signIn(email, password)) {
            is Result.Success -> processLoginResponseUseCase.process(result.value, false)
            is Result.Failure -> Result.Failure(result.error)
        }
    }
}
