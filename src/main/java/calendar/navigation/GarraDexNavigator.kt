/*
 * Opens the calendar pager for a screen change and records which calendar kind was chosen, using
 * the enum's name as the stored value.
 */
package calendar.navigation

import analysis.container.FragmentNavigator
import app.preferences.storage.AppPreferences
import app.screen.bundle.ScreenDataBundleDup
import app.screen.callbacks.CalendarScreenListener
import calendar.CalendarPagerFragment
import calendar2.CalendarEventType
import com.quaterex.investing.data.enums.CalendarTypes

class GarraDexNavigator(
    private val host: FragmentNavigator,
    private val prefsManager: AppPreferences,
    private val dataParser: ScreenDataBundleDup,
) : CalendarScreenListener {

    override fun onScreenChanged(screen: CalendarEventType, isHolidayCalendar: Boolean) {
        val screenFragment = CalendarPagerFragment().apply {
            arguments = dataParser.packScreen(screen)
        }
        // The flag decides only the stored preference: true stores "HOLIDAYS" and false stores
        // "ECONOMIC", while the pager fragment gets the same packed arguments either way.
        val calendarType = if (isHolidayCalendar) CalendarTypes.HOLIDAYS else CalendarTypes.ECONOMIC
        prefsManager.putString("pref_calendar_type", calendarType.name)
        host.openFragment(screenFragment, true)
    }
}
