/*
 * Handles screen=calendar_holiday URIs by selecting the GENERAL container tab and then switching
 * the economic calendar to the day or week named by segment. The second argument is set to true.
 */
package app.deeplink6

import analysis.container.FragmentNavigator
import analysis.container.ScreenCategory
import android.net.Uri
import app.deeplinks.DeepLinkHandler
import app.screen.callbacks.CalendarScreenListener
import calendar2.CalendarEventType

class EconomicHolidayUriHandler(
    private val garraDexPagerRouter: CalendarScreenListener,
    private val containerHost: FragmentNavigator,
) : DeepLinkHandler {
    override fun supports(uri: Uri) = uri.getQueryParameter("screen") == "calendar_holiday"

    override fun handle(uri: Uri) {
        containerHost.selectTab(ScreenCategory.GENERAL)
        // Passes true; the segment mapping itself matches GarraDexUriHandler exactly.
        garraDexPagerRouter.onScreenChanged(uri.mapSegment(),true)
    }

    /**
     * Absent or unknown segment values, such as segment=month, map to ECONOMIC_TODAY.
     */
    private fun Uri.mapSegment() = when (getQueryParameter("segment")) {
        "today" -> CalendarEventType.ECONOMIC_TODAY
        "tomorrow" -> CalendarEventType.ECONOMIC_TOMORROW
        "yesterday" -> CalendarEventType.ECONOMIC_YESTERDAY
        "week" -> CalendarEventType.ECONOMIC_THIS_WEEK
        "next_week" -> CalendarEventType.ECONOMIC_NEXT_WEEK
        else -> CalendarEventType.ECONOMIC_TODAY
    }
}
