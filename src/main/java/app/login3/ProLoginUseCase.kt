package app.login3

import app.login.LoginData
import app.login.LoginRepository as ProAuthManager
import app.monitoring.Result
import com.quaterex.investing.services.login.data.response.LoginResponse

class ProLoginUseCase(
    private val proAuthManager: ProAuthManager,
) {

    /**
     * Fails without calling proAuthManager when the token or user id is null or empty. Other
     * absent fields become empty strings, and a missing or non-numeric networkId becomes -1.
     */
    suspend fun proLogin(response: LoginResponse.Data): Result<Unit> =
        response.token.let { token ->
            if (token.isNullOrEmpty()) Result.Failure(Exception("token is missing"))
            else
                response.userId
                    .let { userId ->
                        if (userId.isNullOrEmpty()) Result.Failure(Exception("user id is missing"))
                        else proAuthManager.login(
                            LoginData(
                                userId,
                                response.email ?: "",
                                response.imageUrl ?: "",
                                response.firstName ?: "",
                                response.lastName ?: "",
                                response.networkId?.toIntOrNull() ?: -1,
                                token
                            )
                        )
                    }
        }
}
