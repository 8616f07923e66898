/*
 * Turns a login or sign-up response into a LoginResult by picking one of three outcomes in order:
 * server errors become a failure, a pending registration nextAction is handed to the result
 * mapper, and otherwise the login is finished and Finished is returned.
 */
package app.login3

import app.login.model.LoginResult
import app.login2.LoginErrorMapper
import app.login2.LoginResultMapper
import app.monitoring.Result
import com.quaterex.investing.services.login.data.response.LoginResponse

class ProcessLoginResponseUseCase(
    private val processLoginFinishedUseCase: ProcessLoginFinishedUseCase,
    private val resultMapper: LoginResultMapper,
    private val errorMapper: LoginErrorMapper,
) {

    suspend fun process(
        response: LoginResponse,
        isSignUp: Boolean,
        socialLoginToken: String = ""
    ): Result<LoginResult> {

        // An error list in response.data takes precedence over every other branch and becomes the
        // failure.
        if (response.data.errors != null) {
            return Result.Failure(errorMapper.toLoginException(response.data.errors.orEmpty()))
        }

        // A non-null nextAction means the flow is not done, so the finishing side effects are
        // skipped and socialLoginToken goes to the mapper.
        if (response.system.registrationAction?.nextAction != null) {

            val result: Result<LoginResult> = resultMapper.mapLoginResponse(response, socialLoginToken)

            return when (result) {
                is Result.Success -> Result.Success(result.value)
                is Result.Failure -> Result.Failure(result.error)
            }
        }

        // Only reached when there are no errors and no nextAction.
        return when (val result = processLoginFinishedUseCase.process(response, isSignUp)) {
            is Result.Failure -> Result.Failure(result.error)
            is Result.Success -> Result.Success(LoginResult.Finished)
        }
    }
}
