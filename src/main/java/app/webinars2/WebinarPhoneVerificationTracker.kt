package app.webinars2

import app.analytics4.AnalyticsModule
import app.analytics4.SessionProvider
import webinar3.WebinarData

/**
 * Tracks analytics events for the webinar phone verification screen.
 */
class WebinarPhoneVerificationTracker(
    private val analyticsModule: AnalyticsModule,
    private val trackingFactory: SessionProvider,
) {

    /**
     * Tracks the "Text Me The Code" CTA click event.
     */
    fun trackTextMeClick(data: WebinarData) {
        // Category/action/label event: Text Me The Code
        trackingFactory.current.setCategory("Registration Process").setAction("Phone Verification").setLabel("Text Me The Code").sendEvent()

        // Analytics event: click_to_get_webinar_verification_code
        val eventParams = buildEventParams(data, "click_to_get_webinar_verification_code", "sms")
        // The event name is sent both as the event and as the "event_name" param, so change both
        // together. The text option reports method "sms".
        analyticsModule.sendEvent("click_to_get_webinar_verification_code", eventParams)
    }

    /**
     * Tracks the "Call Me With The Code" CTA click event.
     */
    fun trackCallMeClick(data: WebinarData) {
        // Category/action/label event: Call Me With The Code
        trackingFactory.current.setCategory("Registration Process").setAction("Phone Verification").setLabel("Call Me With The Code").sendEvent()

        // Analytics event: click_to_get_phone_verification_code
        val eventParams = buildEventParams(data, "click_to_get_phone_verification_code", "voice message")
        // This event name differs from the text option's, not just the method value, which here is
        // "voice message".
        analyticsModule.sendEvent("click_to_get_phone_verification_code", eventParams)
    }

    /**
     * Tracks the screen view event with a webinar-specific screen key.
     */
    fun trackScreenView(webinarId: String) {
        // For webinar id "42" the screen key is "webinar_phone_verification|webinar:42".
        analyticsModule.sendEvent(
            "screen_view",
            mapOf(
                "screen_key" to "webinar_phone_verification|webinar:$webinarId",
                "item_id" to webinarId,
                "item_type" to "webinar",
            ),
        )
    }

    /**
     * Shared by both CTA events. Only item id, title, the selected_cta value and the method vary
     * per call. Each event_cd_descriptionN labels the event_cd_valueN with the same N.
     */
    private fun buildEventParams(
        data: WebinarData,
        eventName: String,
        verificationMethod: String,
    ) = mapOf(
        "event_name" to eventName,
        "screen_class" to "/webinars/phone_details/",
        "screen_name" to "/webinars/phone_details/",
        "screen_type" to "enrollment",
        "entry_point" to "side_menu",
        "event_category" to "webinars",
        "event_action" to "click",
        "item_id" to data.id,
        "item_name" to data.title,
        "event_cd_description1" to "process step",
        "event_cd_value1" to "3",
        "event_cd_description2" to "funnel_name",
        "event_cd_value2" to "enrollment to webinar with phone verification",
        "event_cd_description3" to "selected_cta",
        "event_cd_value3" to
            if (data.isFromWebinarList) "webinars list" else "webinar inner page",
        "event_cd_description4" to "phone verification method",
        "event_cd_value4" to verificationMethod,
    )
}
