/*
 * Reports activity on the webinar list screen through two separate channels. The first is
 * analyticsModule.sendEvent with flat string maps. The second is the tracker returned by
 * trackingFactory.getCurrent, filled through a category, action and label chain that ends in send.
 * Enroll clicks go to both channels. Screen views and list loads use only the module, while enroll
 * success and webinar start use only the tracker chain.
 */
package app.analytics.webinars

import app.analytics4.AnalyticsModule
import app.analytics4.SessionProvider as TrackingFactory
import webinar2.WebinarData

class WebinarAnalytics(
    private val trackingFactory: TrackingFactory,
    private val analyticsModule: AnalyticsModule,
) {
    fun trackScreenView() {
        analyticsModule.sendEvent(
            "screen_view",
            mapOf(
                "screen_key" to "webinars",
            ),
        )
    }

    /**
     * The ids are joined with commas and no spaces, so ["a","b"] becomes "a,b" and an empty list
     * gives "". The same string fills both value2 and value3.
     */
    fun trackWebinarListLoaded(webinarIds: List<String>) {
        analyticsModule.sendEvent(
            "list_of_webinar_loaded",
            mapOf(
                "screen_key" to "webinars",
                "event_name" to "list_of_webinar_loaded",
                "screen_class" to "/webinars_list/",
                "screen_name" to "/webinars_list/",
                "screen_type" to "webinars list",
                "entry_point" to "side_menu",
                "event_category" to "webinars",
                "event_action" to "load",
                "event_cd_description2" to "webinar list",
                "event_cd_value2" to webinarIds.joinToString(","),
                "event_cd_description3" to "active webinar list",
                "event_cd_value3" to webinarIds.joinToString(","),
            ),
        )
    }

    fun trackEnrollClick(
        data: WebinarData,
        isPhoneVerificationNeeded: Boolean,
    ) {
        // getCurrent is called anew for each event rather than kept in a field. The action comes
        // from data.type, while category and label are fixed.
        trackingFactory
            .getCurrent()
            .category("Webinars")
            .action(data.type)
            .label("Enroll From Webinars List")
            .send()

        // The flag chooses only this funnel text. The event name and every other parameter stay
        // the same either way.
        val funnelDescriptionValue =
            if (isPhoneVerificationNeeded) {
                "enrollment to webinar with phone verification"
            } else {
                "enrollment to webinar without phone verification"
            }

        // Process step value1 is fixed at "1", whatever the phone verification flag.
        analyticsModule.sendEvent(
            eventName = "click_to_enroll_on_webinar_button",
            params =
                mapOf(
                    "screen_key" to "webinars",
                    "event_name" to "click_to_enroll_on_webinar_button",
                    "screen_class" to "/webinars_list/",
                    "screen_name" to "/webinars_list/",
                    "screen_type" to "webinars list",
                    "entry_point" to "side_menu",
                    "event_category" to "webinars",
                    "event_action" to "click",
                    "item_id" to data.id,
                    "item_name" to data.title,
                    "event_cd_description1" to "process step",
                    "event_cd_value1" to "1",
                    "event_cd_description2" to "funnel_name",
                    "event_cd_value2" to funnelDescriptionValue,
                    "event_cd_description3" to "selected_cta",
                    "event_cd_value3" to "webinars list",
                ),
        )
    }

    fun trackEnrollSuccess() {
        trackingFactory
            .getCurrent()
            .category("Webinars")
            .action("Enroll Now Button")
            .label("Enrolled Successfully")
            .send()
    }

    fun trackStartWebinar() {
        trackingFactory
            .getCurrent()
            .category("Webinars")
            .action("Start Webinar Button")
            .label("Taps On Start Webinar Button")
            .send()
    }
}
