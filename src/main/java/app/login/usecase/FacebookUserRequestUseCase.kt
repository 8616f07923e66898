/*
 * Runs the Graph "me" request for an access token, maps the returned JSON together with the token
 * string into a SocialLoginResult, and tracks a success event. Any exception is reported to the
 * crash reporter and returned as Result.Failure.
 */
package app.login.usecase

import app.analytics.AnalyticsEventSender
import app.auth.mappers.SocialProfileMapper
import login.FacebookSessionHelper
import app.monitoring.CrashReporter
import app.monitoring.Result
import app.social.auth.SocialLoginResult
import com.facebook.AccessToken

class FacebookUserRequestUseCase(
    private val exceptionReporter: CrashReporter,
    private val analytics: AnalyticsEventSender,
    private val sdkManager: FacebookSessionHelper,
    private val mapper: SocialProfileMapper
) {

    fun requestUser(accessToken: AccessToken): Result<SocialLoginResult> {
        return try {
            // executeAndWait runs the request synchronously and blocks the calling thread until
            // the response arrives.
            val graphResponse = sdkManager.createMeRequest(accessToken).executeAndWait()

            val data = graphResponse.jsonObject
            if (data == null) {
                // With no error object present, code and message are null, and they appear as
                // "null" in the exception text.
                val code = graphResponse.error?.errorCode
                val message = graphResponse.error?.errorMessage
                throw Exception("facebook login error, code: $code, message: $message")
            }

            val result = mapper.map(data, accessToken.token)
            analytics.trackFacebookLoginSuccess()
            Result.Success(result)
        } catch (e: Exception) {
            exceptionReporter.withException(e)
            Result.Failure(e)
        }
    }
}
