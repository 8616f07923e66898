package com.quaterex.investing.jobs

import android.app.Application
import app.technical.TechnicalFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import run.AppHost

/**
 * Job 29 (plan/jobs.md): a stock's Technical tab shows the stub server's analysis for the default timeframe: its
 * summary, the pivot points around the price (182.35) and the moving averages.
 */
@RunWith(RobolectricTestRunner::class)
class TechnicalTabTest {

    private val host = AppHost(RuntimeEnvironment.getApplication() as Application)

    @After
    fun tearDown() {
        host.close()
    }

    @Test
    fun theTechnicalTabShowsPivotsAndAverages() {
        val tab = InstrumentLink.open(host, 21, "technical") as TechnicalFragment
        val texts = ScreenText.texts(tab.requireView())
        assertTrue(texts.toString(), texts.containsAll(listOf("Pivot Points", "182.35", "S1", "180.53", "R1", "184.17", "MA5", "MA200", "Buy")))
    }
}
