/*
 * Reports a finished sign-in or sign-up to the current tracking session and sends an
 * authentication analytics event, both only when the user state holds a user.
 */
package app.signin3

import app.analytics4.AnalyticsModule
import app.analytics4.SessionProvider
import user.SignInSourceRepository
import user.UserState

class SignInTracker(
    private val signInSource: SignInSourceRepository,
    private val tracking: SessionProvider,
    private val analytics: AnalyticsModule,
    private val userState: UserState
) {
    fun trackAuthentication(isSignUp: Boolean) {
        val network: String
        val currentUser = userState.user.value
        if (currentUser != null) {

            // Network id 1 is reported as facebook and 3 as google; every other id, including
            // unknown ones, is reported as email.
            network = when (currentUser.networkId) {
                1 -> "facebook"
                3 -> "google"
                else -> "email"
            }

            tracking.getCurrent().trackAuthentication(isSignUp, network, signInSource.getSignInSource())
            analytics.sendEvent("authentication",mapOf())
        }
    }
}
