/*
 * Builds webinar analytics events and sends each one through AnalyticsModule.sendEvent as an event
 * name plus a map of string properties. trackActiveConsent first records a category/action/label
 * hit on the SessionProvider's current session. The consent and enrollment events share one key
 * layout with three numbered description/value pairs: process step, funnel name and selected CTA.
 * trackConfirmation sends a smaller screen_view map.
 */
package app.webinars.analytics

import app.analytics4.AnalyticsModule
import app.analytics4.SessionProvider
import webinar3.WebinarData

class WebinarAnalytics(
    private val analyticsModule: AnalyticsModule,
    private val trackingFactory: SessionProvider,
) {

    /**
     * Sends two hits in order, the session tracker first. Every value is fixed except the item id
     * and title, and the process step is "3".
     */
    fun trackActiveConsent(data: WebinarData) {
        trackingFactory.getCurrent()
            .setCategory("Webinars")
            .setAction("Enroll Now Button")
            .setLabel("Active Consent Given")
            .track()

        val event = "click_on_webinar_active_consent"
        val screenClass = "/webinars/active_consent/"
        val screenName = screenClass
        val screenType = "enrollment"
        val entryPoint = "side_menu"
        val eventProperties = mapOf(
            "event_name" to event,
            "screen_class" to screenClass,
            "screen_name" to screenName,
            "screen_type" to screenType,
            "entry_point" to entryPoint,
            "event_category" to "webinars",
            "event_action" to "click",
            "item_id" to data.id,
            "item_name" to data.title,
            "event_cd_description1" to "process step",
            "event_cd_value1" to "3",
            "event_cd_description2" to "funnel_name",
            "event_cd_value2" to "enrollment to webinar without phone verification",
            "event_cd_description3" to "selected_cta",
            "event_cd_value3" to "webinar inner page")
        analyticsModule.sendEvent(event, eventProperties)
    }

    fun trackEnrollment(data: WebinarData) {
        val event = "enrolled_successfully_to_webinar"
        // For a webinar with id "42" opened from its inner page, this gives
        // "/webinars/webinar-42", screen type "webinar inner page" and step "6". From the list it
        // gives "/webinars_list/", "webinars list" and step "4".
        val screenClass = if (data.isFromWebinarList) "/webinars_list/" else "/webinars/webinar-${data.id}"
        val screenName = screenClass
        val screenType = if (data.isFromWebinarList) "webinars list" else "webinar inner page"
        val entryPoint = "side_menu"

        // Depends only on the phone-verification flag, whichever screen the enrollment came from.
        val funnelName = if (data.isPhoneVerificationNeeded) {
            "enrollment to webinar with phone verification"
        } else {
            "enrollment to webinar without phone verification"
        }

        // The selected CTA always repeats the screen type.
        val selectedCta = screenType
        val processStep = if (data.isFromWebinarList) "4" else "6"

        val eventProperties = mapOf(
            "event_name" to event,
            "screen_class" to screenClass,
            "screen_name" to screenName,
            "screen_type" to screenType,
            "entry_point" to entryPoint,
            "event_category" to "webinars",
            "event_action" to "enrollment",
            "item_id" to data.id,
            "item_name" to data.title,
            "event_cd_description1" to "process step",
            "event_cd_value1" to processStep,
            "event_cd_description2" to "funnel_name",
            "event_cd_value2" to funnelName,
            "event_cd_description3" to "selected_cta",
            "event_cd_value3" to selectedCta,
        )

        analyticsModule.sendEvent(event, eventProperties)
    }

    fun trackConfirmation(webinarId: String) {
        // For id "42" the key is "webinar_confirmation|webinar:42".
        val screenName = "webinar_confirmation|webinar:$webinarId"
        val eventProperties = mapOf(
            "screen_key" to screenName,
            "item_id" to webinarId,
            "item_type" to "webinar"
        )
        analyticsModule.sendEvent("screen_view", eventProperties)
    }
}
