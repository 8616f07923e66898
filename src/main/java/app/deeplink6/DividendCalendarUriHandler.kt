/*
 * Opens the dividend calendar for URIs whose screen query parameter is calendar_dividend. It
 * selects the GENERAL container tab first, then hands the pager router the dividend day or week
 * chosen by segment.
 */
package app.deeplink6

import analysis.container.FragmentNavigator
import analysis.container.ScreenCategory
import android.net.Uri
import app.deeplinks.DeepLinkHandler
import app.screen.callbacks.ScreenSelectListener
import calendar2.CalendarEventType

class DividendCalendarUriHandler(
    private val dividendCalendarPagerRouter: ScreenSelectListener,
    private val containerHost: FragmentNavigator,
) : DeepLinkHandler {
    override fun supports(uri: Uri) = uri.getQueryParameter("screen") == "calendar_dividend"

    override fun handle(uri: Uri) {
        containerHost.selectTab(ScreenCategory.GENERAL)

        dividendCalendarPagerRouter.onScreenSelected(uri.mapSegment())
    }

    /**
     * A missing or unknown segment falls back to today. The value is next_week with an underscore,
     * so segment=next_week gives DIVIDEND_NEXT_WEEK.
     */
    private fun Uri.mapSegment() = when (getQueryParameter("segment")) {
        "today" -> CalendarEventType.DIVIDEND_TODAY
        "tomorrow" -> CalendarEventType.DIVIDEND_TOMORROW
        "yesterday" -> CalendarEventType.DIVIDEND_YESTERDAY
        "week" -> CalendarEventType.DIVIDEND_THIS_WEEK
        "next_week" -> CalendarEventType.DIVIDEND_NEXT_WEEK
        else -> CalendarEventType.DIVIDEND_TODAY
    }
}
