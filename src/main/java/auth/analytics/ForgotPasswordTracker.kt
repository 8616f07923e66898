/*
 * Sends analytics for the forgot-password flow through the provider's current session: a
 * user-management event when send is tapped, and a screen view when the screen is shown.
 */
package auth.analytics

import app.analytics4.SessionProvider

class ForgotPasswordTracker(
    private val trackingFactory: SessionProvider,
) {

    fun trackSendButtonTap() {
        trackingFactory
            .current
            .eventCategory("User management")
            .eventAction("Forgot Password")
            .eventLabel("Tap on send button")
            .sendEvent()
    }

    fun trackForgotPasswordShown() {
        trackingFactory
            .current
            .screenName("Forgot Password")
            .sendScreen()
    }
}
