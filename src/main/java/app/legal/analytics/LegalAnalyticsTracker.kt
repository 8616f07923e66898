/*
 * Sends legal-screen analytics. Opt-out taps go as a CCPA event to the current session only, while
 * legal screen views go to both AnalyticsModule and the session under one shared key.
 */
package app.legal.analytics

import app.analytics3.UrlPathBuilder
import app.analytics4.AnalyticsModule
import app.analytics4.SessionProvider

class LegalAnalyticsTracker(
    private val analyticsModule: AnalyticsModule,
    private val trackingFactory: SessionProvider,
) {
    fun trackOptOut(isSignedIn: Boolean) {
        val sign = if (isSignedIn) {
            "Logged-in"
        } else {
            "Logged-out"
        }

        trackingFactory.current
            .setCategory("CCPA")
            .setAction("opt-out button tapped")
            .setLabel(sign)
            .sendEvent()
    }

    fun trackLegalScreen(legalTab: String) {
        val key = "legal|legal:${legalTab}"

        // A blank tab adds no segment, so the screen name stops at about-us, while the key still
        // ends with the raw tab.
        val legalTabPath = UrlPathBuilder("/")
            .add("about-us")
            .apply { if (legalTab.isNotBlank()) add(legalTab) }
            .toString()

        analyticsModule.sendEvent(
            eventName = "screen_view",
            params = mapOf("screen_key" to key)
        )

        trackingFactory.current
            .setScreenName(legalTabPath)
            .setCustomDimension(183, key)
            .sendScreen()
    }
}
