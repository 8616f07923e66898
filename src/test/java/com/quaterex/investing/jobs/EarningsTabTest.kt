package com.quaterex.investing.jobs

import android.app.Application
import financials2.FinancialsFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import run.AppHost

/**
 * Job 31 (plan/jobs.md): a stock's Earnings tab shows the stub server's last report (EPS and revenue against their
 * forecasts) and the earlier quarters by release date and period.
 */
@RunWith(RobolectricTestRunner::class)
class EarningsTabTest {

    private val host = AppHost(RuntimeEnvironment.getApplication() as Application)

    @After
    fun tearDown() {
        host.close()
    }

    @Test
    fun theEarningsTabShowsTheReportedQuarters() {
        val tab = InstrumentLink.open(host, 21, "earnings") as FinancialsFragment
        val latest = listOf("Jan 30, 2026", "2.18", "2.10", "119.6B", "117.9B", "12/2025")
        val earlier = listOf("Oct 31, 2025", "1.46", "1.39", "89.5B", "9/2025")
        val texts = host.waitFor({ ScreenText.texts(tab.requireView()) }) { it.containsAll(latest + earlier) }
        assertTrue(texts.toString(), texts.containsAll(latest))
        assertTrue(texts.toString(), texts.containsAll(earlier))
    }
}
