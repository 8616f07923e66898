/*
 * Opens the app through a holiday-calendar link, waits for the calendars pager, then checks that a
 * market holiday is listed and an economic event is not. The test polls the pager's texts itself
 * rather than waiting on a single condition.
 */
package com.quaterex.investing.jobs

import android.app.Application
import calendar.CalendarPagerFragment
import com.quaterex.investing.ui.activities.LiveActivity
import com.quaterex.investing.ui.fragments.containers.GeneralContainer
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import run.AppHost
import java.time.Duration

/**
 * The link `screen=calendar_holiday` opens the calendars pager in holiday mode: it lists the
 * market holidays (the holiday screens), without the economic events.
 */
@RunWith(RobolectricTestRunner::class)
class HolidayCalendarTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val host = AppHost(app)

    @After
    fun tearDown() {
        host.close()
    }

    @Test
    fun theHolidayLinkListsHolidaysOnly() {
        val main = host.run(host.linkIntent("https://markets.example/apps?screen=calendar_holiday")) {
            it is LiveActivity && it.tabManager?.currentFragment != null
        } as LiveActivity
        // A second of idle time lets the linked screen take over the tab before the two casts
        // below; if any other fragment is showing, a cast throws ClassCastException.
        host.idle(Duration.ofSeconds(1))
        val calendar = (main.tabManager.currentFragment as GeneralContainer).currentFragment as CalendarPagerFragment

        var shown = ScreenText.texts(calendar.requireView())
        // Re-reads the texts every 250 ms, up to 120 times (about 30 seconds), but only while the
        // holiday is missing. If it never shows, the assertion below fails and prints the last
        // texts read.
        repeat(120) { if ("Exchange Holiday" !in shown) { host.idle(Duration.ofMillis(250)); shown = ScreenText.texts(calendar.requireView()) } }
        assertTrue(shown.toString(), "Exchange Holiday" in shown)
        // An economic-calendar event in the list would mean the events were mixed in with the
        // holidays.
        assertFalse(shown.toString(), "Retail Sales (MoM)" in shown)
    }
}
