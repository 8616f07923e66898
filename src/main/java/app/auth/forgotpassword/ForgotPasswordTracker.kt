/*
 * Sends analytics for the forgot-password success screen: each method takes the current tracker
 * from the session provider, sets its fields and fires it.
 */
package app.auth.forgotpassword

import app.analytics4.SessionProvider

class ForgotPasswordTracker(
    private val trackingFactory: SessionProvider
) {
    fun trackResendEmailClick() {
        trackingFactory.getCurrent()
            .withCategory("User management")
            .withScreen("Forgot Password Success Screen")
            .withAction("Tap on Resend Email")
            .trackEvent()
    }

    /**
     * Reports a screen view rather than an action event.
     */
    fun trackScreenView() {
        trackingFactory.getCurrent()
            .withScreenName("Forgot Password Success Screen")
            .trackScreen()
    }
}
