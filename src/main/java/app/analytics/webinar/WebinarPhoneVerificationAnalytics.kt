/*
 * Reports the steps of webinar enrollment with phone verification through two analytics channels.
 * Click events go as string-keyed maps through AnalyticsModule. The screen view and the enrollment
 * step go through the current tracker from SessionProvider. The completion method reports to both
 * channels, the tracker first. The events built from WebinarData share screen, entry point and
 * funnel values, and take the item id and name from the webinar's id and title.
 */
package app.analytics.webinar

import app.analytics4.AnalyticsModule
import app.analytics4.SessionProvider
import webinar3.WebinarData

class WebinarPhoneVerificationAnalytics(
    private val analyticsModule: AnalyticsModule,
    private val trackingFactory: SessionProvider
) {
    fun trackDidNotReceiveCode(data: WebinarData) {
        // The selected_cta value depends on where the user came from. When isFromWebinarList is
        // true it is "webinars list"; when false it is "webinar inner page".
        val eventParams = mapOf(
            "event_name" to "click_on_did_not_receive_a_code",
            "screen_class" to "/webinars/phone_verification&active_consent/",
            "screen_name" to "/webinars/phone_verification&active_consent/",
            "screen_type" to "enrollment",
            "entry_point" to "side_menu",
            "event_category" to "webinars",
            "event_action" to "click",
            "item_id" to data.id,
            "item_name" to data.title,
            "event_cd_description2" to "funnel_name",
            "event_cd_value2" to "enrollment to webinar with phone verification",
            "event_cd_description3" to "selected_cta",
            "event_cd_value3" to if (data.isFromWebinarList) "webinars list" else "webinar inner page"
        )

        analyticsModule.sendEvent(
            eventName = "click_on_did_not_receive_a_code",
            params = eventParams
        )
    }

    fun trackPhoneVerificationScreen() {
        // Sends one screen view for the code verification page. It takes no webinar data, so
        // nothing about the webinar is attached.
        trackingFactory.current.pageView("Phone Verification->Code Verification").sendScreen()
    }

    fun trackEnrollmentCompleted(data: WebinarData) {
        trackingFactory.current
            .enrollToWebinar("Registration Process")
            .action("Phone Verification")
            .stepNumber("Verify Phone Code")
            .sendEvent()

        // Unlike the did-not-receive event, this map adds custom dimension 1, a fixed process step
        // of "5", next to the funnel and CTA dimensions.
        val eventParams = mapOf(
            "event_name" to "click_to_complete_webinar_enrollment",
            "screen_class" to "/webinars/phone_verification&active_consent/",
            "screen_name" to "/webinars/phone_verification&active_consent/",
            "screen_type" to "enrollment",
            "entry_point" to "side_menu",
            "event_category" to "webinars",
            "event_action" to "click",
            "item_id" to data.id,
            "item_name" to data.title,
            "event_cd_description1" to "process step",
            "event_cd_value1" to "5",
            "event_cd_description2" to "funnel_name",
            "event_cd_value2" to "enrollment to webinar with phone verification",
            "event_cd_description3" to "selected_cta",
            "event_cd_value3" to if (data.isFromWebinarList) "webinars list" else "webinar inner page"
        )

        analyticsModule.sendEvent(
            eventName = "click_to_complete_webinar_enrollment",
            params = eventParams
        )
    }

}
