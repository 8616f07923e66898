package resetPassword

import com.quaterex.investing.feature.resetpasswordsent.data.response.ResetPasswordResponse
import u10.d_2
import u10.e_2
import u10.o_2

interface ResetPasswordApi {
    /**
     * The action is fixed in the path's query string, so callers pass only the other parameters.
     */
    @o_2("/login_api.php?data={\"action\":\"reset_password\"}")
    @e_2
    suspend fun resetPassword(@d_2 postParams: Map<String, String>): ResetPasswordResponse
}
