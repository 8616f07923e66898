package app.login.api

import com.quaterex.investing.services.login.data.response.LoginResponse
import com.quaterex.investing.services.login.data.response.ResendCodeResponse
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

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
    @FormUrlEncoded
    @POST("/login_api.php?data={\"action\":\"verify_code\"}")
    suspend fun verifyCode(@FieldMap postParams: Map<String, String>): LoginResponse?

    /**
     * Social login with token.
     *
     * @param postParams form fields sent with the request
     */
    @FormUrlEncoded
    @POST("/login_api.php?data={\"action\":\"social_login_withtoken\"}")
    suspend fun socialLoginWithToken(@FieldMap postParams: Map<String, String>): LoginResponse?

    /**
     * Generates a verification code.
     *
     * @param postParams form fields sent with the request
     */
    @FormUrlEncoded
    @POST("/login_api.php?data={\"action\":\"generate_code_verification\"}")
    suspend fun generateCodeVerification(@FieldMap postParams: Map<String, String>): ResendCodeResponse?

    /**
     * Logs in.
     *
     * @param postParams form fields sent with the request
     */
    @FormUrlEncoded
    @POST("/login_api.php?data={\"action\":\"login\"}")
    suspend fun login(@FieldMap postParams: Map<String, String>): LoginResponse?

    /**
     * Saves an incomplete social login with token.
     *
     * @param postParams form fields sent with the request
     */
    @FormUrlEncoded
    @POST("/login_api.php?data={\"action\":\"social_login_saveIncomplete_withtoken\"}")
    suspend fun socialLoginSaveIncompleteWithToken(@FieldMap postParams: Map<String, String>): LoginResponse?

    /**
     * Registers a new user.
     *
     * @param postParams form fields sent with the request
     */
    @FormUrlEncoded
    @POST("/login_api.php?data={\"action\":\"register_new\"}")
    suspend fun registerNew(@FieldMap postParams: Map<String, String>): LoginResponse?
}
