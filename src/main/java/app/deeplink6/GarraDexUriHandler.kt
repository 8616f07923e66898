/*
 * Handles screen=calendar_economic URIs. The GENERAL container tab is selected before the economic
 * calendar is switched to the segment's day or week, with the second argument false.
 */
package app.deeplink6

import analysis.container.FragmentNavigator
import analysis.container.ScreenCategory
import android.net.Uri
import app.deeplinks.DeepLinkHandler
import app.screen.callbacks.CalendarScreenListener
import calendar2.CalendarEventType

class GarraDexUriHandler(
    private val garraDexPagerRouter: CalendarScreenListener,
    private val containerHost: FragmentNavigator,
) : DeepLinkHandler {
    override fun supports(uri: Uri) = uri.getQueryParameter("screen") == "calendar_economic"

    override fun handle(uri: Uri) {
        containerHost.selectTab(ScreenCategory.GENERAL)
        garraDexPagerRouter.onScreenChanged(uri.mapSegment(),false)
    }

    /**
     * Anything other than the five listed values, including no segment at all, gives
     * ECONOMIC_TODAY.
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
