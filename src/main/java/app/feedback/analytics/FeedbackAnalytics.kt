/*
 * Reports screen views for the feedback screens. The contact-us view goes both to the analytics
 * module and to the current session tracker, while the feedback view goes only to the analytics
 * module.
 */
package app.feedback.analytics

import app.analytics4.AnalyticsModule
import app.analytics4.SessionProvider

class FeedbackAnalytics(
    private val analyticsModule: AnalyticsModule,
    private val trackingFactory: SessionProvider,
) {
    fun trackContactUsScreen() {
        analyticsModule.sendEvent(
            "screen_view",
            mapOf("screen_key" to "send_feedback_form")
        )

        // The current session's builder gets a path and custom dimension, then track() sends it.
        trackingFactory.getCurrent()
            .setScreenPath("/about-us/contact-us")
            .setCustomDimension(183, "send_feedback_form")
            .track()
    }

    fun trackFeedbackScreen() {
        analyticsModule.sendEvent(
            "screen_view",
            mapOf("screen_key" to "send_feedback")
        )
    }
}
