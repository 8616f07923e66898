/*
 * Records webinar interactions on two channels. The first is a category, action and label chain
 * sent through the session provider's current tracker; the second is named events with string
 * parameter maps sent through the analytics module. Enroll and share clicks send one of each, the
 * schedule click and the screen view send only an event, and the specific-enroll and start-button
 * taps send only the chain. Event maps repeat the event name under event_name and derive both
 * screen_class and screen_name from the webinar id.
 */
package webinar.tracking

import app.analytics4.AnalyticsModule
import app.analytics4.SessionProvider
import app.analytics15.AnalyticsParam
import web.promo.mvi.WebinarData

class WebinarTracker(
    private val trackingFactory: SessionProvider,
    private val analyticsModule: AnalyticsModule,
) {
    fun trackAddWebinarToSchedule(data: WebinarData) {
        // For id "42" this yields "/webinars/webinar-42", which is reused as both screen_class and
        // screen_name below.
        val screenClass = "/webinars/webinar-${data.id}"

        val eventName = "click_to_add_webinar_to_schedule"

        val params: Map<String, String> = mapOf(
            "event_name" to eventName,
            "screen_class" to screenClass,
            "screen_name" to screenClass,
            "screen_type" to "webinar inner page",
            "entry_point" to data.entryPoint,
            "event_category" to "webinars",
            "event_action" to "click",
            "item_id" to data.id,
            "item_name" to data.title,
        )

        analyticsModule.sendEvent(eventName, params)
    }

    fun trackEnrollClick(data: WebinarData) {
        // The session-provider event goes out first, with the webinar's type as its action, and
        // the analytics-module event follows.
        trackingFactory.current.setCategory("Webinars").setAction(data.type).setLabel("Enroll From Inner Page").send()

        val screenClass = "/webinars/webinar-${data.id}"

        val eventName = "click_to_enroll_on_webinar_button"

        // This is the only parameter that varies with phone verification; the other custom
        // dimensions are fixed strings.
        val funnelName =
            if (data.isPhoneVerificationNeeded) "enrollment to webinar with phone verification" else "enrollment to webinar without phone verification"

        // Adds three numbered description and value pairs on top of the shared item fields:
        // process step 1, the chosen funnel name, and the selected CTA.
        val params: Map<String, String> = mapOf(
            "event_name" to eventName,
            "screen_class" to screenClass,
            "screen_name" to screenClass,
            "screen_type" to "webinar inner page",
            "entry_point" to data.entryPoint,
            "event_category" to "webinars",
            "event_action" to "click",
            "item_id" to data.id,
            "item_name" to data.title,
            "event_cd_description1" to "process step",
            "event_cd_value1" to "1",
            "event_cd_description2" to "funnel_name",
            "event_cd_value2" to funnelName,
            "event_cd_description3" to "selected_cta",
            "event_cd_value3" to "webinar inner page",
        )

        analyticsModule.sendEvent(eventName, params)
    }

    fun trackEnrollInSpecificWebinar() {
        trackingFactory.current.setCategory("Specific Webinar ").setAction(">Webinars Events")
            .setLabel("Enroll In Specific Webinar").send()
    }

    fun trackWebinarScreenView(webinarId: String) {
        val eventName = "screen_view"
        val params = mapOf(
            "screen_key" to "webinar|webinar:$webinarId",
            "item_id" to webinarId,
            "item_type" to "webinar",
        )
        analyticsModule.sendEvent(eventName, params)
    }

    fun trackShareWebinar(data: WebinarData) {
        trackingFactory.current.setCategory("Webinars").setAction("Share Webinar")
            .setLabel("Share From Navigation Bar").send()

        val screenClass = "/webinars/webinar-${data.id}"

        val eventName = "click_to_share_webinar"

        // Keys come from AnalyticsParam.paramKey rather than literal strings, so changing a key
        // there changes this event's map.
        val params: Map<String, String> = mapOf(
            AnalyticsParam.EVENT_NAME.paramKey to eventName,
            AnalyticsParam.SCREEN_CLASS.paramKey to screenClass,
            AnalyticsParam.SCREEN_NAME.paramKey to screenClass,
            AnalyticsParam.SCREEN_TYPE.paramKey to "webinar inner page",
            AnalyticsParam.ENTRY_POINT.paramKey to data.entryPoint,
            AnalyticsParam.CATEGORY.paramKey to "webinars",
            AnalyticsParam.ACTION.paramKey to "click",
            AnalyticsParam.ITEM_ID.paramKey to data.id,
            AnalyticsParam.ITEM_NAME.paramKey to data.title,
        )

        analyticsModule.sendEvent(eventName, params)
    }

    fun trackStartWebinarButton() {
        trackingFactory.current.setCategory("Webinars").setAction("Start Webinar Button").setLabel(
            "Taps On Start Webinar Button",
        ).send()
    }
}
