package com.quaterex.investing.jobs

import android.app.Application
import calendar.CalendarPagerFragment
import com.quaterex.investing.ui.activities.LiveActivity
import com.quaterex.investing.ui.fragments.containers.GeneralContainer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import run.AppHost
import java.time.Duration

/**
 * Job 64 (plan/jobs.md): the link `screen=calendar_economic` opens the economic calendar, whose today page lists the
 * server's events of the day (currency, name, time, and actual/forecast/previous).
 */
@RunWith(RobolectricTestRunner::class)
class EconomicCalendarTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val host = AppHost(app)

    @After
    fun tearDown() {
        host.close()
    }

    @Test
    fun theCalendarLinkListsTodaysEvents() {
        val main = host.run(host.linkIntent("https://markets.example/apps?screen=calendar_economic")) {
            it is LiveActivity && it.tabManager?.currentFragment != null
        } as LiveActivity
        host.idle(Duration.ofSeconds(1))
        val calendar = (main.tabManager.currentFragment as GeneralContainer).currentFragment as CalendarPagerFragment

        // MainService loads the day's events on its own thread; the page fills when its answer is broadcast.
        var shown = ScreenText.texts(calendar.requireView())
        repeat(40) { if ("Retail Sales (MoM)" !in shown) { host.idle(Duration.ofMillis(250)); shown = ScreenText.texts(calendar.requireView()) } }
        assertTrue(shown.toString(), "Retail Sales (MoM)" in shown)
        assertTrue(shown.toString(), "GBP" in shown)
        assertTrue(shown.toString(), "Nonfarm Payrolls" in shown)
        assertTrue(shown.toString(), shown.any { "-0.3%" in it && "0.2%" in it && "0.1%" in it })
    }
}
