package app.login.api

import com.quaterex.investing.services.login.data.response.LoginResponse
import com.quaterex.investing.services.login.data.response.ResendCodeResponse
import u10.d_2
import u10.e_2
import u10.o_2

/**
 * Every method targets the same path, and only the action value inside the data query differs.
 * Each one takes its fields as a plain string map and returns a nullable response, so callers must
 * handle null.
 */
interface LoginApi {

    /**
     * Verifies a code.
     *
     * @param postParams form fields sent with the request
     */
    @e_2
    @o_2("/login_api.php?data={\"action\":\"verify_code\"}")
    suspend fun verifyCode(@d_2 postParams: Map<String, String>): LoginResponse?

    /**
     * Social login with token.
     *
     * @param postParams form fields sent with the request
     */
    @e_2
    @o_2("/login_api.php?data={\"action\":\"social_login_withtoken\"}")
    suspend fun socialLoginWithToken(@d_2 postParams: Map<String, String>): LoginResponse?

    /**
     * Generates a verification code.
     *
     * @param postParams form fields sent with the request
     */
    @e_2
    @o_2("/login_api.php?data={\"action\":\"generate_code_verification\"}")
    suspend fun generateCodeVerification(@d_2 postParams: Map<String, String>): ResendCodeResponse?

    /**
     * Logs in.
     *
     * @param postParams form fields sent with the request
     */
    @e_2
    @o_2("/login_api.php?data={\"action\":\"login\"}")
    suspend fun login(@d_2 postParams: Map<String, String>): LoginResponse?

    /**
     * Saves an incomplete social login with token.
     *
     * @param postParams form fields sent with the request
     */
    @e_2
    @o_2("/login_api.php?data={\"action\":\"social_login_saveIncomplete_withtoken\"}")
    suspend fun socialLoginSaveIncompleteWithToken(@d_2 postParams: Map<String, String>): LoginResponse?

    /**
     * Registers a new user.
     *
     * @param postParams form fields sent with the request
     */
    @e_2
    @o_2("/login_api.php?data={\"action\":\"register_new\"}")
    suspend fun registerNew(@d_2 postParams: Map<String, String>): LoginResponse?
}
