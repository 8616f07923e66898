package com.quaterex.investing.jobs

import android.app.Application
import historical.ui.HistoricalDataFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import run.AppHost
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

/**
 * Job 33 (plan/jobs.md): a stock's Historical Data tab shows the stub server's daily prices of the last month, newest
 * first with today's date, under their columns, and the period's summary.
 */
@RunWith(RobolectricTestRunner::class)
class HistoricalDataTabTest {

    private val host = AppHost(RuntimeEnvironment.getApplication() as Application)

    @After
    fun tearDown() {
        host.close()
    }

    @Test
    fun theHistoryTabShowsDailyPricesAndTheirSummary() {
        val tab = InstrumentLink.open(host, 21, "history") as HistoricalDataFragment
        val texts = ScreenText.texts(tab.requireView())
        val today = SimpleDateFormat("dd/MM/yyyy").apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date())
        assertTrue(texts.toString(), texts.containsAll(listOf("Date", "Price", "Open", "High", "Low", "Change %", today, "182.35")))
        assertTrue(texts.toString(), texts.containsAll(listOf("Highest", "Lowest", "Difference", "Average")))
    }
}
