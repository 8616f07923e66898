/*
 * Sends a password reset for an email, together with the installed version code and the sign-in
 * source, and returns the outcome wrapped by request.
 */
package password

import api.network.request.request
import app.core.VersionTracker
import app.login.password.ResetPasswordApi
import app.monitoring.Result
import user.SignInSourceRepository

internal class ResetPasswordRepository(
    private val appInstallationInfoRepository: VersionTracker,
    private val signInSourceRepository: SignInSourceRepository,
    private val api: ResetPasswordApi
) {

    suspend fun reset(email: String): Result<Unit> = request {
        val params = mapOf(
            "internal_version" to appInstallationInfoRepository.getVersionCode().toString(),
            "reg_initiator" to signInSourceRepository.getSignInSource(),
            "email" to email
        )
        val response = api.resetPassword(params)
        // require throws IllegalArgumentException unless the status is exactly "ok", and also when
        // response or system is null.
        require(response?.system?.status == "ok")
    }

}
