package com.quaterex.investing.jobs

import android.app.Application
import android.widget.ListView
import app.drawer.MoreMenuFragment
import calendar.EarningsCalendarFragment
import calendar.EarningsFragment
import com.quaterex.investing.R
import com.quaterex.investing.ui.activities.CalendarFilterPreferencesActivity
import com.quaterex.investing.ui.activities.LiveActivity
import com.quaterex.investing.ui.fragments.containers.GeneralContainer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import run.AppHost
import java.time.Duration

/**
 * The link `screen=calendar_earnings&segment=tomorrow` opens the earnings calendar on its
 * Tomorrow page, which lists the next day's reports (one not reported yet) and not today's; its Today page lists the
 * day's reports with their figures.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi") // a phone's screen, as the start's: the filters' importance rows show
class EarningsCalendarTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val host = AppHost(app)

    @After
    fun tearDown() {
        host.close()
    }

    /** The texts of the calendar's page of [screenId], once they hold [expected]. */
    private fun page(calendar: EarningsCalendarFragment, screenId: Int, expected: String): List<String> {
        var shown = emptyList<String>()
        host.run(null) {
            val page = calendar.childFragmentManager.fragments.filterIsInstance<EarningsFragment>()
                .firstOrNull { it.requireArguments().getInt("screen_id") == screenId }
            shown = page?.view?.let { ScreenText.texts(it) }.orEmpty()
            expected in shown
        }
        return shown
    }

    @Test
    fun theEarningsLinkOpensTheAskedDay() {
        val main = host.run(host.linkIntent("https://markets.example/apps?screen=calendar_earnings&segment=tomorrow")) {
            it is LiveActivity && it.tabManager?.currentFragment != null
        } as LiveActivity
        host.idle(Duration.ofSeconds(1))
        val calendar = (main.tabManager.currentFragment as GeneralContainer).currentFragment as EarningsCalendarFragment
        assertEquals(2, calendar.viewPager.currentItem)
        val tomorrow = page(calendar, 45, "Acme Corporation (ACME)")
        assertTrue(tomorrow.toString(), "Acme Corporation (ACME)" in tomorrow)
        assertFalse(tomorrow.toString(), "Globex Motors (GLBX)" in tomorrow)

        calendar.viewPager.currentItem = 1
        val today = page(calendar, 44, "Globex Motors (GLBX)")
        assertTrue(today.toString(), "Globex Motors (GLBX)" in today && "0.45/0.51" in today)
        // Low importance alone (Medium and High unticked by touch) leaves out both reports (importance 2 and 3);
        // the empty page says so (its empty view once held only an image).
        host.touch(main.findViewById(R.id.action_filter))
        val filters = host.run(shadowOf(main).nextStartedActivity) { it is CalendarFilterPreferencesActivity }!!
        val importances = host.waitFor({ filters.findViewById<ListView>(android.R.id.list) }) { it != null && it.childCount == 3 }
        (1..2).forEach { host.touch(importances.getChildAt(it)) }
        host.pressBack()
        val low = host.waitFor({ ScreenText.texts(calendar.requireView()) }) { "Globex Motors (GLBX)" !in it && "Acme Corporation (ACME)" !in it && "No data" in it }
        assertFalse(low.toString(), "Globex Motors (GLBX)" in low || "Acme Corporation (ACME)" in low)
        assertTrue(low.toString(), "No data" in low)

        // Back returns to the asked day; back on it leaves the calendar.
        host.pressBack()
        assertEquals(2, calendar.viewPager.currentItem)
        assertTrue((main.tabManager.currentFragment as GeneralContainer).currentFragment === calendar)
        host.pressBack()
        assertTrue(host.waitFor({ (main.tabManager.currentFragment as GeneralContainer).currentFragment }) { it is MoreMenuFragment } is MoreMenuFragment)
    }
}
