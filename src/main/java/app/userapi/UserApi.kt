/*
 * Retrofit interface that sends user data by GET to /user_api.php with all four values as query
 * parameters, returning a nullable parsed result.
 */
package app.userapi

import app.status.SuccessCodeParser
import retrofit2.http.GET
import retrofit2.http.Query

interface UserApi {
    @GET("/user_api.php")
    suspend fun postUserData(
        @Query("lang_iso") langIso: String,
        @Query("apf_id") appsFlyerId: String,
        @Query("apf_src") appsFlyerSource: String,
        @Query("data") data: String
    ): SuccessCodeParser.Data?
}
