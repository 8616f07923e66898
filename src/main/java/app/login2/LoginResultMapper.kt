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
    fun mapLoginResponse(response: LoginResponse, token: String): Result<LoginResult> {
        val nextAction = nextActionMapper.resolveNextAction(response.system.registrationAction?.nextAction)
            ?: return Result.Failure(Exception("next action missing"))

        return Result.Success(buildLoginResult(response, token, nextAction))
    }

    /**
     * The networkId text wins when it parses as an Int, otherwise socialNetworkId is used. The
     * response token is preferred over the one passed in. Missing email and names become empty
     * strings.
     */
    private fun buildLoginResult(response: LoginResponse, token: String, nextAction: NextAction): LoginResult.Incomplete {
        return LoginResult.Incomplete(
            data = LoginData(
                userId = response.data.userId,
                socialUserId = response.data.socialUserId,
                socialUserData = response.data.socialUserData,
                email = response.data.email.orEmpty(),
                imageUrl = response.data.imageUrl,
                firstName = response.data.firstName.orEmpty(),
                lastName = response.data.lastName.orEmpty(),
                networkId = response.data.networkId?.toIntOrNull() ?: response.data.socialNetworkId,
                token = response.data.token ?: token
            ),
            nextAction = nextAction
        )
    }
}
