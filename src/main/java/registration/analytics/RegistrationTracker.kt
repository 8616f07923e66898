/*
 * Sends registration popup interactions to two analytics channels. Screen views and category,
 * action and label events go through the current session taken from the session provider. Named
 * events go to the analytics module as flat string maps. The public methods are entry points, one
 * per user action, and several of them use both channels. The two private builders share one map
 * layout: event_name, entry_point and numbered event_cd description and value pairs. The caller's
 * entryPoint string is copied unchanged into every map.
 */
package registration.analytics

import app.analytics4.AnalyticsModule
import app.analytics4.SessionProvider

/**
 * Tracks user interaction with registration-related UI elements.
 *
 * This class is responsible for tracking events like button taps and hyperlink clicks
 * within registration popups.
 *
 * @property analyticsModule The module used to send analytics events.
 * @property trackingFactory The factory for creating tracking sessions.
 */
class RegistrationTracker(
    private val analyticsModule: AnalyticsModule,
    private val trackingFactory: SessionProvider
) {

    /**
     * Sign-in link clicks send only the map event, with hyperlink type sign_in, and no session
     * event.
     */
    fun trackSignInLinkClicked(entryPoint: String) {
        trackPopupHyperlinkClicked(entryPoint = entryPoint, type = "sign_in")
    }

    fun trackEmailPopupLoaded(entryPoint: String) {
        trackingFactory.getCurrent().setScreenName("Email Verification->Code Verification").sendScreen();
        val event = mapOf(
            "event_name" to "reg_popup_loaded",
            "event_category" to "registration",
            "event_action" to "load",
            "object" to "popup",
            "entry_point" to entryPoint,
            "event_cd_description1" to "popup name",
            "event_cd_value1" to "email_confirmation",
        )
        analyticsModule.sendEvent("reg_popup_loaded", event)
    }

    fun trackVerifyCodeTapped(entryPoint: String) {
        trackingFactory.getCurrent()
            .setCategory("Registration Process")
            .setAction("Email Confirmation")
            .setLabel("Verify Email Code")
            .sendEvent();
        trackPopupButtonTapped(entryPoint = entryPoint, "verify_code",)
    }

    fun trackResendEmailTapped(entryPoint: String) {
        trackingFactory.getCurrent()
            .setCategory("Registration Process")
            .setAction("Email Confirmation")
            .setLabel("Resend Email")
            .sendEvent();
        // One resend tap sends three events in this order: the session event above, a
        // code_not_received hyperlink click, then a resend_email button tap.
        trackPopupHyperlinkClicked(entryPoint = entryPoint, "code_not_received")
        trackPopupButtonTapped(entryPoint = entryPoint, "resend_email")

    }

    private fun trackPopupButtonTapped(
        entryPoint: String,
        type: String
    ) {
        // The same type string fills both value2 (reg method) and value3 (button name), and value1
        // is always signup whatever the caller passes.
        val event = mapOf(
            "event_name" to "reg_popup_button_tapped",
            "event_category" to "registration",
            "event_action" to "tap",
            "object" to "button",
            "entry_point" to entryPoint,
            "event_cd_description1" to "popup name",
            "event_cd_value1" to "signup",
            "event_cd_description2" to "reg method",
            "event_cd_value2" to type,
            "event_cd_description3" to "button name",
            "event_cd_value3" to type,
        )
        analyticsModule.sendEvent("reg_popup_button_tapped", event)
    }

    private fun trackPopupHyperlinkClicked(
        entryPoint: String,
        type: String
    ) {
        // This map has no description2 or value2 pair, so hyperlink events use only slots 1 and 3.
        val event = mapOf(
            "event_name" to "reg_popup_hyperlink_clicked",
            "event_category" to "registration",
            "event_action" to "tap",
            "object" to "link",
            "entry_point" to entryPoint,
            "event_cd_description1" to "popup name",
            "event_cd_value1" to "email_confirmation",
            "event_cd_description3" to "hyperlink type",
            "event_cd_value3" to type,
        )
        analyticsModule.sendEvent("reg_popup_hyperlink_clicked", event)
    }
}
