/*
 * Declares the Retrofit call that posts form-encoded fields to reset a password. The action is
 * fixed in the URL's query string.
 */
package app.login.password

import com.quaterex.investing.feature.forgotpassword.data.response.ResetPasswordResponse
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

internal interface ResetPasswordApi {
    @FormUrlEncoded
    @POST("/login_api.php?data={\"action\":\"reset_password\"}")
    suspend fun resetPassword(
        @FieldMap postParams: Map<String, String>,
    ): ResetPasswordResponse?
}
