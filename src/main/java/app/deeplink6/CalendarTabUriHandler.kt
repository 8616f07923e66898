/*
 * Sends economic-calendar URLs either to a single event or to a calendar tab. When the URL has no
 * /economic-calendar/tab/ segment, handle reads the digits after the last dash as an event id and
 * passes them to the event listener. Otherwise it picks the tab by substring and switches the
 * calendar screen, always with the flag false. Only the today fallback calls the tracker.
 */
package app.deeplink6

import android.net.Uri
import app.deeplinks.DeepLinkHandler
import app.screen.callbacks.CalendarScreenListener
import app.screen.callbacks.EventSelectListener
import calendar2.CalendarEventType
import deeplinking.DeepLinkTracker

class CalendarTabUriHandler(
    private val analytics: DeepLinkTracker,
    private val garraDexPagerRouter: CalendarScreenListener,
    private val economicEventRouter: EventSelectListener,
) : DeepLinkHandler {
    /**
     * The match can fall anywhere in the whole URI string, query included, so this is a substring
     * test rather than a path check.
     */
    override fun supports(uri: Uri) = uri.toString().contains("/economic-calendar/")

    override fun handle(uri: Uri) {
        val tabUrl = uri.toString()
        // Without a tab segment the URL points to a single event whose id follows the last dash
        if ("^((?!/economic-calendar/tab/).)*$".toRegex().containsMatchIn(tabUrl)) {
            // Takes the last dash in the URL, so dashes earlier in the path are skipped.
            val dashPos = tabUrl.lastIndexOf("-")
            if (dashPos > 0) {
                val eventId = tabUrl.substring(dashPos + 1)
                if (eventId.matches("[0-9]+".toRegex())) {
                    // For example, a URL ending in rates-decision-4512 gives id 4512. A trailing
                    // query string, a trailing dash or a number too large for Long leaves the
                    // handler doing nothing.
                    tabUrl.substring(dashPos + 1).toLongOrNull()?.let { id ->
                        economicEventRouter.onEventSelected(id)
                    }
                }
            }
        } else if ("^.*/economic-calendar/.+\$".toRegex().containsMatchIn(tabUrl)) {
            // Any other tab name, including today, falls through to the today tab.
            if (tabUrl.contains("/economic-calendar/tab/week"))
                garraDexPagerRouter.onScreenChanged(CalendarEventType.ECONOMIC_THIS_WEEK, false)
            else if (tabUrl.contains("/economic-calendar/tab/yesterday"))
                garraDexPagerRouter.onScreenChanged(CalendarEventType.ECONOMIC_YESTERDAY, false)
            else if (tabUrl.contains("/economic-calendar/tab/tomorrow"))
                garraDexPagerRouter.onScreenChanged(CalendarEventType.ECONOMIC_TOMORROW, false)
            else if (tabUrl.contains("/economic-calendar/tab/next-week"))
                garraDexPagerRouter.onScreenChanged(CalendarEventType.ECONOMIC_NEXT_WEEK, false)
            else {
                analytics.trackDeepLinkScreen()
                garraDexPagerRouter.onScreenChanged(CalendarEventType.ECONOMIC_TODAY, false)
            }
        } else {
            analytics.trackDeepLinkScreen()
            garraDexPagerRouter.onScreenChanged(CalendarEventType.ECONOMIC_TODAY, false)
        }
    }
}
