package userattrs

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The signed-in user's marketing attributes, by the user's uApi id.
 */
interface UserAttrsApi {
    @GET("/user_api.php?data={\"action\":\"get_user_attrs\"}")
    suspend fun getUserAttrs(@Query("uid") uid: String): UserAttrsResponse
}
