/*
 * Declares a Retrofit endpoint that posts form-encoded fields to the login script with a
 * verify_code action and returns the parsed, possibly null, response.
 */
package webinar.consent.network

import com.quaterex.investing.feature.webinar.consent.code.data.response.VerifyCodeResponse
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface VerifyCodeApi {

    @FormUrlEncoded
    @POST("/login_api.php?data={\"action\":\"verify_code\"}")
    suspend fun verifyCode(@FieldMap postParams: Map<String, String>): @JvmSuppressWildcards VerifyCodeResponse?
}
