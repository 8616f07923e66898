/*
 * Builds parameter maps for email sign-in, sign-up, social login, social sign-up completion, code
 * resend and code verification, and passes each map to the matching LoginApi call inside the
 * request wrapper. Each method reads its shared values from the injected collaborators when it
 * runs, such as the version code, the sign-in source and the session key. Sign-up and both social
 * flows merge the broker parameters from BrokerRequestParamsFactory after their fixed keys, so on
 * a key clash the broker value wins.
 */
package login.broker

import api.network.request.request
import app.analytics11.UserFirebaseProperties
import app.analytics4.DeviceSessionKey
import app.broker.BrokerRequestParamsFactory
import app.core.VersionTracker
import app.login.api.LoginApi
import app.login.model.CompleteSignUpRequestData as CompleteSignUpRequest
import app.login.model.SignUpRequestData as SignUpRequest
import app.login.model.SocialLoginData as SocialLoginRequest
import user.SignInSourceRepository
import app.monitoring.Result
import app.preferences.storage.AppPreferences
import app.security.Md5Hasher
import com.quaterex.investing.services.login.data.response.LoginResponse
import java.net.URLEncoder

/**
 * Holds no state of its own besides collaborators, so each call reads fresh values such as the
 * session key or sign-in source at the moment its map is built.
 */
class LoginRepository(
    private val appInstallationInfoRepository: VersionTracker,
    private val brokerRequestParamsFactory: BrokerRequestParamsFactory,
    private val signInSourceRepository: SignInSourceRepository,
    private val userFirebasePropertiesFactory: UserFirebaseProperties,
    private val md5EncryptUseCase: Md5Hasher,
    private val prefsManager: AppPreferences,
    private val smdProvider: DeviceSessionKey,
    private val api: LoginApi,
) {
    /**
     * The network id goes out under both network_ID and social_network_id. The broker map is
     * joined with +, which keeps the right-hand value for duplicate keys. A null API response
     * throws at the !! inside the request block.
     */
    suspend fun completeSignUp(requestData: CompleteSignUpRequest) = request {
        api.socialLoginSaveIncompleteWithToken(
            buildMap {
                put("access_token", requestData.token)
                put("user_lastname", requestData.lastName)
                put("internal_version", appInstallationInfoRepository.getVersionCode().toString())
                put("reg_initiator", signInSourceRepository.getSignInSource())
                put("network_ID", requestData.networkId.toString())
                put("social_user_data", requestData.socialUserData)
                put("smd", smdProvider.getSessionKey())
                put("smssupport", "1")
                put("social_network_id", requestData.networkId.toString())
                put("user_firstname", requestData.firstName)
                put("user_email", requestData.email)
                put("reg_source", "android")
            } + brokerRequestParamsFactory.create(requestData.brokerDealId)
        )!!
    }

    /**
     * Returns only registrationAction from the response's system block, not the whole response;
     * the channel is fixed to email.
     */
    suspend fun resendCode(email: String, token: String) = request {
        api.generateCodeVerification(
            buildMap {
                put("client_id", userFirebasePropertiesFactory.fetchPseudoId())
                put("reg_initiator", signInSourceRepository.getSignInSource())
                put("by", "email")
                put("smd", smdProvider.getSessionKey())
                put("user_email", email)
                put("token", token)
            }
        )!!.system.registrationAction
    }

    /**
     * The password is sent as the md5Hex digest, so the raw string never enters the map. Unlike
     * the other credential flows, no broker parameters are added here.
     */
    suspend fun signIn(email: String, password: String) = request {
        api.login(
            mapOf(
                "internal_version" to appInstallationInfoRepository.getVersionCode().toString(),
                "email" to email,
                "password" to md5EncryptUseCase.md5Hex(password),
                "reg_source" to "android",
                "smssupport" to "1",
                "reg_initiator" to signInSourceRepository.getSignInSource(),
            )
        )!!
    }

    suspend fun signUp(requestData: SignUpRequest): Result<LoginResponse> = request {
        api.registerNew(
            buildMap {
                put("internal_version", appInstallationInfoRepository.getVersionCode().toString())
                put("email", requestData.email)
                put("password", md5EncryptUseCase.md5Hex(requestData.password))
                // Names are sent URL-encoded, flagged by "data_encoded"
                put("firstname", URLEncoder.encode(requestData.firstName, Charsets.UTF_8.name()))
                // URLEncoder uses form encoding, so a name such as Ann Marie becomes Ann+Marie and
                // non-ASCII letters become UTF-8 percent escapes like %C3%A9.
                put("lastname", URLEncoder.encode(requestData.lastName, Charsets.UTF_8.name()))
                put("reg_source", "android")
                put("smssupport", "1")
                put("data_encoded", "1")
                put("reg_initiator", signInSourceRepository.getSignInSource())
                // A missing tracker cid preference is sent as an empty value, so the ga_cid key is
                // always present.
                put("ga_cid", prefsManager.getString("default_traker_all_sites_cid", null) ?: "")
                put("smd", smdProvider.getSessionKey())
            } + brokerRequestParamsFactory.create(requestData.brokerDealId)
        )!!
    }

    /**
     * Profile fields are sent as given, with no URL encoding and no data_encoded flag, unlike
     * signUp.
     */
    suspend fun socialLogin(requestData: SocialLoginRequest) = request {
        api.socialLoginWithToken(
            buildMap {
                put("internal_version", appInstallationInfoRepository.getVersionCode().toString())
                put("firstname", requestData.firstName)
                put("lastname", requestData.lastName)
                put("email", requestData.email)
                put("network_ID", requestData.networkId.toString())
                put("reg_source", "android")
                put("user_image_url", requestData.photoUrl)
                put("access_token", requestData.token)
                put("social_network_id", requestData.networkId.toString())
                put("smssupport", "1")
                put("reg_initiator", signInSourceRepository.getSignInSource())
                put("ga_cid", prefsManager.getString("default_traker_all_sites_cid", null) ?: "")
                put("smd", smdProvider.getSessionKey())
            } + brokerRequestParamsFactory.create(requestData.brokerDealId)
        )!!
    }

    /**
     * require throws IllegalArgumentException for any status other than ok, so a rejected code
     * ends as an exception inside request instead of a returned response.
     */
    suspend fun verifyCode(code: String, token: String) = request {
        val response = api.verifyCode(
            buildMap {
                put("client_id", userFirebasePropertiesFactory.fetchPseudoId())
                put("reg_initiator", signInSourceRepository.getSignInSource())
                put("by", "email")
                put("smd", smdProvider.getSessionKey())
                put("code", code)
                put("token", token)
            }
        )!!
        // The server must report an "ok" status for a valid code
        require(response.system.status == "ok")
        response
    }
}
