/*
 * Turns the activity result of the Google sign-in screen into a Result. It reads the account from
 * the result intent, fetches an access token for the account email, tracks success and maps the
 * account and token into a SocialLoginResult. Any exception becomes Result.Failure.
 */
package app.login.usecase

import androidx.activity.result.ActivityResult
import app.analytics.AnalyticsEventSender
import app.auth.mappers.GoogleProfileMapper
import login.GoogleSignInHelper
import app.monitoring.Result
import app.social.auth.SocialLoginResult

class GoogleLoginResultMapper(
    private val analytics: AnalyticsEventSender,
    private val sdkManager: GoogleSignInHelper,
    private val mapper: GoogleProfileMapper
) {

    fun mapResult(result: ActivityResult): Result<SocialLoginResult> {
        return try {
            val account = sdkManager.getSignedInAccountFromIntent(result.data)
            // requireNotNull throws IllegalArgumentException for an account without an email, and
            // the catch below turns that into a Failure.
            val accessToken = sdkManager.getAccessToken(requireNotNull(account.email))

            analytics.trackGoogleLoginSuccess()
            Result.Success(
                mapper.map(
                    account = account,
                    token = accessToken
                )
            )
        } catch (e: Exception) {
            Result.Failure(e)
        }
    }
}
