package com.quaterex.investing.jobs

import android.app.Application
import com.quaterex.investing.ui.fragments.DividendsFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import run.AppHost

/**
 * Job 32 (plan/jobs.md): a stock's Dividends tab shows the stub server's summary (yield, payout ratio, annual payout,
 * five-year growth) and its dividends by ex-dividend date with their payment dates.
 * Waits for table_cell's views (linear_layout, sd_value, divider: /work/reports-s10/ins-res-needs.md).
 */
@RunWith(RobolectricTestRunner::class)
class DividendsTabTest {

    private val host = AppHost(RuntimeEnvironment.getApplication() as Application)

    @After
    fun tearDown() {
        host.close()
    }

    @Test
    fun theDividendsTabShowsTheSummaryAndTheDividends() {
        val tab = InstrumentLink.open(host, 21, "dividends") as DividendsFragment
        val texts = ScreenText.texts(tab.requireView())
        assertTrue(texts.toString(), texts.containsAll(listOf("0.53%", "15.1%", "0.96", "5.9%")))
        assertTrue(texts.toString(), texts.containsAll(listOf("Feb 09, 2026", "Feb 15, 2026", "0.24", "Nov 10, 2025")))
    }
}
