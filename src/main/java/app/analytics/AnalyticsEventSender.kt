/*
 * Maps each sign-in screen interaction to a fixed event name. Each event is sent through the
 * analytics module with no parameters, and the class keeps no state.
 */
package app.analytics

import app.analytics4.AnalyticsModule

/**
 * The sign-in screen's analytics events: what the user taps there and how each social login ends.
 */
class AnalyticsEventSender(private val analyticsModule: AnalyticsModule) {

    fun trackLoginScreenViewed() = send("sign_in_screen_viewed")

    fun trackSignUpClicked() = send("sign_in_sign_up_clicked")

    fun trackForgotPasswordClicked() = send("sign_in_forgot_password_clicked")

    fun trackGoogleLoginClicked() = send("sign_in_google_clicked")

    fun trackFacebookLoginClicked() = send("sign_in_facebook_clicked")

    /**
     * This event is separate from the per-network click events above.
     */
    fun trackSocialNetworkChoice() = send("sign_in_social_network_chosen")

    fun trackGoogleLoginSuccess() = send("sign_in_google_success")

    fun trackFacebookLoginSuccess() = send("sign_in_facebook_success")

    /**
     * Only Facebook has an error event. Google login reports just a click and a success.
     */
    fun trackFacebookLoginError() = send("sign_in_facebook_error")

    private fun send(eventName: String) {
        analyticsModule.sendEvent(eventName, emptyMap())
    }
}
