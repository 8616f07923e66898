package network.api

import app.refresh.RefreshTokenRequest
import auth3.LoginRequest
import retrofit2.http.Body
import retrofit2.http.POST
import user.response.UserAuthResponse

/**
 * API для работы с аутентификацией на PRO API
 */
interface AuthApi {

    /**
     * Обновляет токен пользователя
     * POST /investing.auth.Auth/RefreshToken
     */
    @POST("RefreshToken")
    suspend fun refreshToken(
        @Body body: RefreshTokenRequest
    ): UserAuthResponse

    /**
     * Логинится пользователь
     * POST /investing.auth.Auth/Login
     */
    @POST("Login")
    suspend fun login(
        @Body body: LoginRequest
    ): UserAuthResponse
}
