/*
 * Opens the dividend calendar when a screen is selected, with the chosen CalendarEventType packed
 * into the fragment's arguments.
 */
package calendar.navigation

import analysis.container.FragmentNavigator
import app.preferences.storage.AppPreferences
import app.screen.bundle.ScreenDataBundleAlt
import app.screen.callbacks.ScreenSelectListener
import calendar.DividendCalendarFragment2
import calendar2.CalendarEventType

class DividendCalendarNavigator(
    private val host: FragmentNavigator,
    private val prefsManager: AppPreferences,
    private val dataParser: ScreenDataBundleAlt,
) : ScreenSelectListener {

    override fun onScreenSelected(screen: CalendarEventType) {
        val calendarFragment = DividendCalendarFragment2().apply {
            arguments = dataParser.packScreen(screen)
        }
        // Several navigators share this key, so it holds whichever of dividend, earnings,
        // economic/holidays or IPO was opened last.
        prefsManager.putString("pref_calendar_type", "DIVIDEND")
        host.openFragment(calendarFragment, true)
    }
}
