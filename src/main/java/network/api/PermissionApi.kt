package network.api

import app.refresh.RefreshTokenPlaceholder
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import user.response.UserPermissionsResponse

/**
 * API для работы с разрешениями пользователя
 */
interface PermissionApi {

    /**
     * POST /investing.permission.Permission/List
     * Получает список разрешений пользователя
     */
    @Headers("Content-Type: application/json")
    @POST("investing.permission.Permission/List")
    suspend fun listPermissions(
        @Header("Authorization") proToken: String,
        @Body body: RefreshTokenPlaceholder,
    ): UserPermissionsResponse
}
