package com.quaterex.investing.jobs

import android.app.Application
import calendar.EarningsCalendarFragment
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

/** Job 66 (plan/jobs.md): the link `screen=calendar_earnings` opens the earnings calendar, whose today page lists the day's reports. */
@RunWith(RobolectricTestRunner::class)
class EarningsCalendarTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val host = AppHost(app)

    @After
    fun tearDown() {
        host.close()
    }

    @Test
    fun theEarningsLinkListsTodaysReports() {
        val main = host.run(host.linkIntent("https://markets.example/apps?screen=calendar_earnings")) {
            it is LiveActivity && it.tabManager?.currentFragment != null
        } as LiveActivity
        host.idle(Duration.ofSeconds(1))
        val calendar = (main.tabManager.currentFragment as GeneralContainer).currentFragment as EarningsCalendarFragment

        var shown = ScreenText.texts(calendar.requireView())
        repeat(120) { if ("Globex Motors (GLBX)" !in shown) { host.idle(Duration.ofMillis(250)); shown = ScreenText.texts(calendar.requireView()) } }
        assertTrue(shown.toString(), "Globex Motors (GLBX)" in shown)
        assertTrue(shown.toString(), "0.45/0.51" in shown)
    }
}
