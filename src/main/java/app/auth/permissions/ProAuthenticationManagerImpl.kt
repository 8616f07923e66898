/*
 * Implements LoginRepository by getting a pro session token, turning the server's auth response
 * into a user through JwtSessionFactory and storing that user with their permissions in
 * UserProfileStateManager. getProProperties picks a token from the current UserState and refreshes
 * it; login signs in with a caller-supplied token. Both paths map the response, fetch permissions
 * with the user's new token and then write profile state. Failures are returned as Result.Failure
 * rather than thrown.
 */
package app.auth.permissions

import auth.repository.ProAuthenticationRepository
import auth.session.JwtSessionFactory
import app.device.DeviceIdProvider
import app.login.LoginData
import app.login.LoginRepository
import app.login.UserProProperties
import app.monitoring.Result
import user.UserProfileStateManager
import user.UserState
import user.response.UserAuthResponse

class ProAuthenticationManagerImpl(
    private val repository: ProAuthenticationRepository,
    private val responseMapper: JwtSessionFactory,
    private val userProfileStateManager: UserProfileStateManager,
    private val deviceIdProvider: DeviceIdProvider,
    private val getUserPermissionsListUseCase: GetUserPermissionsListUseCase,
    private val userState: UserState,
) : LoginRepository {

    /**
     * Exchanges an app API token plus this device's id for a pro token; any failure becomes null,
     * so the cause is not passed on.
     */
    private suspend fun getProTokenByAppApiToken(
        appApiToken: String,
    ): String? {
        return when (val result = repository.login(appApiToken, deviceIdProvider.getDeviceId())) {
            is Result.Failure -> null
            is Result.Success -> result.value.token
        }
    }

    /**
     * Fetches permissions with the mapped user's token, then updates the stored pro properties. If
     * the mapper returns null, no state is written.
     */
    private suspend fun handleResponse(
        response: UserAuthResponse,
    ): Result<UserProProperties> {
        val user = responseMapper.fromResponse(response)
            ?: return Result.Failure(Exception("User is null"))
        val permissions = getUserPermissionsListUseCase.execute(user.token)
        userProfileStateManager.updateUserProProperties(
            user = user,
            permissionsList = permissions
        )
        return Result.Success(user)
    }

    /**
     * Works like handleResponse, but also stores loginData with the user and returns Unit instead
     * of the user.
     */
    private suspend fun setUserProperties(
        response: UserAuthResponse,
        loginData: LoginData,
    ): Result<Unit> {
        val user = responseMapper.fromResponse(response)
            ?: return Result.Failure(Exception("User is null"))
        val permissions = getUserPermissionsListUseCase.execute(user.token)
        userProfileStateManager.setUserProperties(
            user = user,
            permissionsList = permissions,
            loginData = loginData,
        )
        return Result.Success(Unit)
    }

    override suspend fun getProProperties(): Result<UserProProperties> {
        val tokenFromUser = userState.user.value
        // A missing user or a missing field both become an empty string, so the when below treats
        // them alike.
        val proToken = tokenFromUser?.proToken ?: ""
        val appApiToken = tokenFromUser?.uApi ?: ""

        // Prefer the stored pro token, otherwise exchange the app API token for one
        val token = when {
            // A stored pro token wins even when uApi is also set, and then no exchange call is
            // made.
            proToken.isNotEmpty() -> proToken
            appApiToken.isNotEmpty() -> {
                getProTokenByAppApiToken(appApiToken)
            }

            else -> null
        } ?: return Result.Failure(NullPointerException("Token is null"))

        // Exceptions thrown while refreshing, mapping or fetching permissions are returned here as
        // Failure.
        return try {
            when (val result = repository.refreshToken(token)) {
                is Result.Failure -> Result.Failure(result.error)
                is Result.Success -> handleResponse(result.value)
            }

        } catch (err: Exception) {
            Result.Failure(err)
        }
    }

    override suspend fun login(loginData: LoginData): Result<Unit> {
        return when (val result =
            repository.login(loginData.token, deviceIdProvider.getDeviceId())) {
            is Result.Failure -> {
                // The login error is passed on unchanged, and no profile state is written.
                Result.Failure(result.error)
            }

            is Result.Success -> setUserProperties(result.value, loginData)
        }
    }

    /**
     * Calls the same login endpoint with an empty token and returns only the token string, without
     * touching profile state.
     */
    suspend fun getGuestToken(): String? {
        return when (val result = repository.login("", deviceIdProvider.getDeviceId())) {
            is Result.Failure -> null
            is Result.Success -> result.value.token
        }
    }
}
