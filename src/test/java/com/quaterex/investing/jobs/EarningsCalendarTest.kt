package com.quaterex.investing.jobs

import android.app.Application
import app.drawer.MoreMenuFragment
import calendar.EarningsCalendarFragment
import calendar.EarningsFragment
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
import run.AppHost
import java.time.Duration

/**
 * Job 66 (plan/jobs.md): the link `screen=calendar_earnings&segment=tomorrow` opens the earnings calendar on its
 * Tomorrow page, which lists the next day's reports (one not reported yet) and not today's; its Today page lists the
 * day's reports with their figures.
 */
@RunWith(RobolectricTestRunner::class)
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

        // Back returns to the asked day; back on it leaves the calendar.
        host.pressBack()
        assertEquals(2, calendar.viewPager.currentItem)
        assertTrue((main.tabManager.currentFragment as GeneralContainer).currentFragment === calendar)
        host.pressBack()
        assertTrue(host.waitFor({ (main.tabManager.currentFragment as GeneralContainer).currentFragment }) { it is MoreMenuFragment } is MoreMenuFragment)
    }
}
