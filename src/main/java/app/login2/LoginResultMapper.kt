package app.login2

import app.login.model.LoginData
import app.login.model.LoginResult
import app.login.model.NextAction
import app.monitoring.Result
import com.quaterex.investing.services.login.data.response.LoginResponse

class LoginResultMapper(
    private val nextActionMapper: NextActionResolver
) {

    /**
     * Fails when the response action is missing or unrecognised.
     */
    fun mapLoginResponse(response: LoginResponse, token: String): Result<LoginResult.Incomplete> {
        val nextAction = nextActionMapper.resolveNextAction(response.meta.action?.name)
            ?: return Result.Failure(Exception("next action missing"))

        return Result.Success(buildLoginResult(response, token, nextAction))
    }

    /**
     * The networkIdText value wins when it parses as an Int, otherwise networkId is used. The
     * response token is preferred over the one passed in. Missing email and names become empty
     * strings.
     */
    private fun buildLoginResult(response: LoginResponse, token: String, nextAction: NextAction): LoginResult.Incomplete {
        return LoginResult.Incomplete(
            loginData = LoginData(
                userId = response.data.userId,
                socialUserId = response.data.socialUserId,
                socialUserData = response.data.socialUserData,
                userEmail = response.data.email.orEmpty(),
                imageUrl = response.data.imageUrl,
                firstName = response.data.firstName.orEmpty(),
                lastName = response.data.lastName.orEmpty(),
                networkId = response.data.networkIdText?.toIntOrNull() ?: response.data.networkId,
                token = response.data.token ?: token
            ),
            nextAction = nextAction
        )
    }
}
