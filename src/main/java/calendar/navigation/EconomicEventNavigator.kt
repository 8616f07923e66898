/*
 * Opens the detail screen for one economic event. Unlike the calendar navigators, it writes no
 * calendar-type preference.
 */
package calendar.navigation

import analysis.container.FragmentNavigator
import androidx.core.os.bundleOf
import app.screen.callbacks.EventSelectListener
import com.quaterex.investing.data.enums.ScreenType
import com.quaterex.investing.ui.fragments.datafragments.EconomicEventFragment

class EconomicEventNavigator(
    private val host: FragmentNavigator,
) : EventSelectListener {

    override fun onEventSelected(eventId: Long) {
        val detailScreen = EconomicEventFragment().apply {
            // The id stays a Long under "item_id", and "screen_id" always carries the calendar
            // overview screen id, whichever event is opened.
            arguments = bundleOf(
                "item_id" to eventId,
                "screen_id" to ScreenType.CALENDAR_OVERVIEW.screenId
            )
        }
        host.openFragment(detailScreen, true)
    }
}
