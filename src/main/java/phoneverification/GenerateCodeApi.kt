package phoneverification

import com.quaterex.investing.feature.webinar.consent.phone.data.response.GenerateCodeResponse
import u10.d_2
import u10.e_2
import u10.o_2

interface GenerateCodeApi {

  /**
   * The action is fixed in the path's data value; postParams supply every other field.
   */
  @o_2("/login_api.php?data={\"action\":\"generate_code_verification\"}")
  @e_2
  suspend fun generateCode(
    @d_2 postParams: Map<String, String>
  ): GenerateCodeResponse
}
