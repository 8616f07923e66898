/*
 * Opens the earnings calendar for screen=calendar_earnings URIs. It selects the GENERAL container
 * tab first, then passes the earnings type chosen by segment to onScreenDismissed.
 */
package app.deeplink6

import analysis.container.FragmentNavigator
import analysis.container.ScreenCategory
import android.net.Uri
import app.deeplinks.DeepLinkHandler
import app.screen.callbacks.ScreenDismissListener
import calendar2.CalendarEventType

class EarningsCalendarUriHandler(
    private val earningsCalendarPagerRouter: ScreenDismissListener,
    private val containerHost: FragmentNavigator,
) : DeepLinkHandler {
    override fun supports(uri: Uri) = uri.getQueryParameter("screen") == "calendar_earnings"

    override fun handle(uri: Uri) {
        containerHost.selectTab(ScreenCategory.GENERAL)
        earningsCalendarPagerRouter.onScreenDismissed(uri.mapSegment())
    }

    /**
     * A missing or unknown segment, such as segment=month, gives EARNINGS_TODAY. week and
     * next_week map to this week and next week.
     */
    private fun Uri.mapSegment() = when (getQueryParameter("segment")) {
        "today" -> CalendarEventType.EARNINGS_TODAY
        "tomorrow" -> CalendarEventType.EARNINGS_TOMORROW
        "yesterday" -> CalendarEventType.EARNINGS_YESTERDAY
        "week" -> CalendarEventType.EARNINGS_THIS_WEEK
        "next_week" -> CalendarEventType.EARNINGS_NEXT_WEEK
        else -> CalendarEventType.EARNINGS_TODAY
    }
}
