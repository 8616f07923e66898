/*
 * Reports calendar screen views to two analytics channels. Each method first sends a page path
 * with a screen key dimension through the current session from SessionProvider. It then sends a
 * screen_view event with the same key through AnalyticsModule.
 */
package calendar.tracking

import app.analytics4.AnalyticsModule
import app.analytics4.SessionProvider
import com.quaterex.investing.data.enums.ScreenType
import app.screens2.ScreenNames

class CalendarTracker(
    private val analyticsModule: AnalyticsModule,
    private val trackingFactory: SessionProvider,
) {

    /**
     * Looks up the screen name for a tab id through ScreenType, and callers append it to their
     * paths.
     */
    private fun screenNameFor(tabId: Int): String {
        return ScreenType.getByScreenId(tabId).screenName
    }

    /**
     * Dividend and holiday paths are lowercased with spaces turned into hyphens, so a screen name
     * "This Week" becomes "/dividend-calendar/this-week". Earnings and economic paths keep the
     * name as is after "->".
     */
    fun trackDividendCalendar(tabId: Int) {
        val screenKey = ScreenNames.getName(tabId)
        // Custom dimension 183 carries the screen key
        trackingFactory.getCurrent().setPath("/dividend-calendar/${screenNameFor(tabId).replace(" ", "-").lowercase()}")
            .setDimension(183, screenKey)
            .send()
        analyticsModule.sendEvent("screen_view", mapOf("screen_key" to screenKey))
    }

    fun trackEarningsCalendar(tabId: Int) {
        val screenKey = ScreenNames.getName(tabId)
        trackingFactory.getCurrent().setPath("Earnings Calendar->${screenNameFor(tabId)}")
            .setDimension(183, screenKey)
            .send()
        analyticsModule.sendEvent("screen_view", mapOf("screen_key" to screenKey))
    }

    fun trackGarraDex(tabId: Int) {
        val screenKey = ScreenNames.getName(tabId)
        trackingFactory.getCurrent().setPath("Economic Calendar->${screenNameFor(tabId)}")
            .setDimension(183, screenKey)
            .send()
        analyticsModule.sendEvent("screen_view", mapOf("screen_key" to screenKey))
    }

    fun trackEconomicEvent(eventId: Long) {
        val screenKey = "event_details|event:$eventId"
        trackingFactory.getCurrent().setPath("Economic Calendar->Specific Economic Event")
            .setDimension(183, screenKey)
            .send()
        // The event id is sent both inside the key, so 42 gives "event_details|event:42", and as a
        // separate item_id parameter.
        analyticsModule.sendEvent("screen_view", mapOf("screen_key" to screenKey, "item_id" to eventId, "item_type" to "event"))
    }

    fun trackHolidayCalendar(tabId: Int) {
        val screenKey = ScreenNames.getName(tabId)
        trackingFactory.getCurrent().setPath("/holiday-calendar/${screenNameFor(tabId).replace(" ", "-").lowercase()}")
            .setDimension(183, screenKey)
            .send()
        analyticsModule.sendEvent("screen_view", mapOf("screen_key" to screenKey))
    }

    fun trackIpoCalendar(tabName: String) {
        // The key and the path reshape the tab name differently: "Next Week" gives the key
        // "ipo_calendar_Next_Week" with its case kept, and the path "/ipo-calendar/next-week".
        val screenKey = "ipo_calendar_${tabName.replace(" ", "_")}"
        trackingFactory.getCurrent().setPath("/ipo-calendar/${tabName.replace(" ", "-").lowercase()}")
            .setDimension(183, screenKey)
            .send()
        analyticsModule.sendEvent("screen_view", mapOf("screen_key" to screenKey))
    }
}
