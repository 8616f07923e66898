/*
 * Sends each sign-up screen event through AnalyticsModule under a fixed name; the public methods
 * differ only in the name they pass to send.
 */
package signup.analytics

import app.analytics4.AnalyticsModule

/**
 * The sign-up screen's analytics events, each with the entry point the screen was opened from.
 */
internal class PageRepository(private val analyticsModule: AnalyticsModule) {

    fun trackScreenLoad(entryPoint: String) = send("sign_up_screen_load", entryPoint)

    fun trackScreenOpened(entryPoint: String) = send("sign_up_facebook_clicked", entryPoint)

    fun trackContinueClicked(entryPoint: String) = send("sign_up_google_clicked", entryPoint)

    fun trackSignUpClick(entryPoint: String) = send("sign_up_clicked", entryPoint)

    fun trackSignInClick(entryPoint: String) = send("sign_up_sign_in_clicked", entryPoint)

    /**
     * The entry point is sent as given, with no fallback for an empty string.
     */
    private fun send(eventName: String, entryPoint: String) {
        analyticsModule.sendEvent(eventName, mapOf("entry_point" to entryPoint))
    }
}
