package com.quaterex.investing.jobs

import android.app.Application
import app.financials.StatementFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import run.AppHost

/**
 * Job 30 (plan/jobs.md): a stock's Financials tab shows the stub server's summary and its three statements (income,
 * balance sheet, cash flow), each with its figures for the year.
 */
@RunWith(RobolectricTestRunner::class)
class FinancialsTabTest {

    private val host = AppHost(RuntimeEnvironment.getApplication() as Application)

    @After
    fun tearDown() {
        host.close()
    }

    @Test
    fun theFinancialsTabShowsTheThreeStatements() {
        val tab = InstrumentLink.open(host, 21, "financials") as StatementFragment
        val statements = listOf("383.3B", "97.0B", "352.6B", "290.4B", "-3.2B", "2025")
        val texts = host.waitFor({ ScreenText.texts(tab.requireView()) }) { "Revenue grew 3% in 2025." in it && it.containsAll(statements) }
        assertTrue(texts.toString(), "Revenue grew 3% in 2025." in texts)
        assertTrue(texts.toString(), texts.containsAll(statements))
    }
}
