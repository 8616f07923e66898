/*
 * Opens the earnings calendar when the dismiss callback fires, packing the event type into the
 * fragment's arguments.
 */
package calendar.navigation

import analysis.container.FragmentNavigator
import app.preferences.storage.AppPreferences
import app.screen.bundle.ScreenDataBundleCopy
import app.screen.callbacks.ScreenDismissListener
import calendar.EarningsCalendarFragment
import calendar2.CalendarEventType

class EarningsCalendarNavigator(
    private val host: FragmentNavigator,
    private val prefsManager: AppPreferences,
    private val dataParser: ScreenDataBundleCopy,
) : ScreenDismissListener {

    override fun onScreenDismissed(screen: CalendarEventType) {
        val calendarFragment = EarningsCalendarFragment().apply {
            arguments = dataParser.packScreen(screen)
        }
        // The same "pref_calendar_type" key is overwritten by the dividend, pager and IPO
        // navigators, so the latest call wins.
        prefsManager.putString("pref_calendar_type", "EARNINGS")
        host.openFragment(calendarFragment, true)
    }
}
