package com.quaterex.investing.jobs

import android.app.Application
import instrument.overview.InstrumentOverviewFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import run.AppHost

/**
 * Job 26 (plan/jobs.md): a stock's Overview tab shows the stub server's summary table (previous close, day's and
 * 52-week ranges, volume), the technical summary by timeframe and the analysis preview.
 */
@RunWith(RobolectricTestRunner::class)
class InstrumentOverviewTest {

    private val host = AppHost(RuntimeEnvironment.getApplication() as Application)

    @After
    fun tearDown() {
        host.close()
    }

    @Test
    fun theOverviewShowsTheSummaryTechnicalsAndAnalysis() {
        val tab = InstrumentLink.open(host, 21, "overview") as InstrumentOverviewFragment
        val summary = listOf("Prev. Close", "180.10", "Day's Range", "179.38 - 183.08", "Volume", "52.1M")
        val blocks = listOf("Buy", "Earnings season: what to watch")
        val texts = host.waitFor({ ScreenText.texts(tab.requireView()) }) { it.containsAll(summary + blocks) }
        assertTrue(texts.toString(), texts.containsAll(summary))
        assertTrue(texts.toString(), texts.containsAll(blocks))
    }
}
