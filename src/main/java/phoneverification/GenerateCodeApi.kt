/*
 * Retrofit call that posts form-encoded parameters to request a verification code, with the action
 * fixed in the URL.
 */
package phoneverification

import com.quaterex.investing.feature.webinar.consent.phone.data.response.GenerateCodeResponse
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface GenerateCodeApi {

  @POST("/login_api.php?data={\"action\":\"generate_code_verification\"}")
  @FormUrlEncoded
  suspend fun generateCode(
    @FieldMap postParams: Map<String, String>
  ): GenerateCodeResponse
}
