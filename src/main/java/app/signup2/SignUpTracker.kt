/*
 * Reports sign-up analytics through the current session: a screen view for missing details and an
 * event for tapping email sign-up.
 */
package app.signup2

import app.analytics4.SessionProvider

class SignUpTracker(
    private val trackingFactory: SessionProvider
) {

    fun trackMissingDetails() {
        trackingFactory
            .getCurrent()
            .setScreenName("Sign Up->Missing Details")
            .sendScreen()
    }

    fun trackSignUpWithEmailTap() {
        trackingFactory
            .getCurrent()
            .setCategory("User management")
            .setAction("Sign Up")
            .setLabel("Tap on Sign up with email")
            .sendEvent()
    }
}
