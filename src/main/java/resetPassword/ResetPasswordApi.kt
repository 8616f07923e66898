/*
 * Declares a Retrofit call that posts form-encoded fields to the login endpoint, with a
 * reset-password action in the query.
 */
package resetPassword

import com.quaterex.investing.feature.resetpasswordsent.data.response.ResetPasswordResponse
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ResetPasswordApi {
    @POST("/login_api.php?data={\"action\":\"reset_password\"}")
    @FormUrlEncoded
    suspend fun resetPassword(@FieldMap postParams: Map<String, String>): ResetPasswordResponse
}
