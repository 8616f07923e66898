/*
 * Turns login and token-refresh calls to the auth API into app.monitoring.Result<UserAuthResponse>
 * values by running each call inside `request`. Both methods build a request body, then call
 * `authApi` through the injected provider.
 */
package auth.repository

import api.network.request.request
import app.refresh.RefreshTokenRequest
import auth3.LoginRequest
import auth3.TokenType
import auth3.Udid
import network.api.AuthApiProvider
import user.response.UserAuthResponse

class ProAuthenticationRepository(
    private val userAuthApiProvider: AuthApiProvider
) {

    suspend fun login(token: String, deviceUniqueId: String): app.monitoring.Result<UserAuthResponse> {
        return request {
            // The login token is sent joined with the device's unique id
            val loginRequest = LoginRequest(
                token = "$token:$deviceUniqueId",
                type = TokenType.MOBILE
            )
            userAuthApiProvider.authApi.login(loginRequest)
        }
    }

    /**
     * Unlike login, refresh sends only the given token, with no device id or token type.
     */
    suspend fun refreshToken(token: String): app.monitoring.Result<UserAuthResponse> {
        return request {
            val body = RefreshTokenRequest(token)
            userAuthApiProvider.authApi.refreshToken(body)
        }
    }
}
