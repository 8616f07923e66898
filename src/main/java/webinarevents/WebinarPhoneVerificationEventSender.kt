package webinarevents

import app.analytics.webinar.WebinarPhoneVerificationAnalytics
import app.webinars2.WebinarPhoneVerificationTracker
import webinar3.WebinarData

/**
 * The legacy phone verification screen's webinar events, sent through the webinar enrollment
 * trackers: asking for the code by text or by call, the verified code that completes the
 * enrollment, and asking for the code again.
 */
class WebinarPhoneVerificationEventSender(
    private val tracker: WebinarPhoneVerificationTracker,
    private val analytics: WebinarPhoneVerificationAnalytics,
) {

    fun sendCodeRequest(webinarId: String, title: String, isFromWebinarList: Boolean) {
        tracker.trackTextMeClick(webinar(webinarId, title, isFromWebinarList))
    }

    fun sendCallRequest(webinarId: String, title: String, isFromWebinarList: Boolean) {
        tracker.trackCallMeClick(webinar(webinarId, title, isFromWebinarList))
    }

    fun sendVerifyCode(webinarId: String, title: String, isFromWebinarList: Boolean) {
        analytics.trackEnrollmentCompleted(webinar(webinarId, title, isFromWebinarList))
    }

    fun sendResendRequest(webinarId: String, title: String, isFromWebinarList: Boolean) {
        analytics.trackDidNotReceiveCode(webinar(webinarId, title, isFromWebinarList))
    }

    /** The trackers read only the id, the title and where the enrollment started. */
    private fun webinar(webinarId: String, title: String, isFromWebinarList: Boolean) =
        WebinarData(webinarId, title, "", "", true, isFromWebinarList)
}
