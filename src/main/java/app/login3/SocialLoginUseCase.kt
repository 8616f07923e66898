/*
 * Logs in with a social provider's data through the login repository. On success, the response and
 * the request's own token go to the shared response processor; on failure, the repository's error
 * is returned.
 */
package app.login3

import app.login.model.LoginResult
import app.login.model.SocialLoginData as SocialLoginRequest
import app.monitoring.Result
import login.broker.LoginRepository

class SocialLoginUseCase(
    private val processLoginResponseUseCase: ProcessLoginResponseUseCase,
    private val repository: LoginRepository
) {

    suspend fun login(socialLoginData: SocialLoginRequest): Result<LoginResult> {
        // Only this use case passes a third argument to process: the token from the incoming
        // social login data.
        return when (val result = repository.socialLogin(socialLoginData)) {
            is Result.Success -> processLoginResponseUseCase.process(result.value, false, socialLoginData.token)
            is Result.Failure -> Result.Failure(result.error)
        }
    }
}
