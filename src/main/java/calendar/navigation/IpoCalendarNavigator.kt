/*
 * Opens the IPO calendar for a chosen category, passing the raw category string under
 * "CATEGORY_TYPE".
 */
package calendar.navigation

import analysis.container.FragmentNavigator
import androidx.core.os.bundleOf
import app.preferences.storage.AppPreferences
import app.screen.callbacks.CategorySelectListener
import calendar.IpoCalendarFragment2

class IpoCalendarNavigator(
    private val host: FragmentNavigator,
    private val prefsManager: AppPreferences,
) : CategorySelectListener {

    override fun onCategorySelected(category: String) {
        val calendarFragment = IpoCalendarFragment2().apply {
            arguments = bundleOf("CATEGORY_TYPE" to category)
        }
        // Writing "IPO" overwrites any calendar type stored earlier by the other navigators.
        prefsManager.putString("pref_calendar_type", "IPO")
        host.openFragment(calendarFragment, true)
    }
}
