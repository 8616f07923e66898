/*
 * Sends a password-reset request for an email and returns the outcome as a Result<Unit>. The POST
 * parameters combine the app's version code from VersionTracker, the sign-in source and the email.
 */
package resetpassword

import app.core.VersionTracker
import app.monitoring.Result
import api.network.request.request as requestResult
import com.quaterex.investing.feature.resetpasswordsent.data.response.ResetPasswordResponse
import user.SignInSourceRepository
import resetPassword.ResetPasswordApi

class ResetPasswordRepository(
    private val appInstallationInfoRepository: VersionTracker,
    private val signInSourceRepository: SignInSourceRepository,
    private val api: ResetPasswordApi,
) {
    suspend fun reset(email: String): Result<Unit> {
        // A response whose system status is anything other than "ok" makes require throw inside
        // this block.
        return requestResult {
            api.resetPassword(
                postParams = mapOf(
                    "internal_version" to appInstallationInfoRepository.getVersionCode()
                        .toString(),
                    "reg_initiator" to signInSourceRepository.getSignInSource(),
                    "email" to email
                )
            ).let { response: ResetPasswordResponse ->
                require(response.system.status == "ok")
            }
        }
    }

}
