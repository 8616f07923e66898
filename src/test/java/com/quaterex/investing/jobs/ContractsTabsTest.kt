package com.quaterex.investing.jobs

import android.app.Application
import app.tornelia.CurrencyPickerFragment
import com.quaterex.investing.ui.fragments.SelbeRelFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import run.AppHost
import java.time.YearMonth
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Job 36 (plan/jobs.md): a commodity's Contracts tab lists its next monthly futures, and a coin's Markets tab the
 * exchanges it trades on, each from the stub server's screen for the pair.
 */
@RunWith(RobolectricTestRunner::class)
class ContractsTabsTest {

    private val host = AppHost(RuntimeEnvironment.getApplication() as Application)

    @After
    fun tearDown() {
        host.close()
    }

    /** Opens the tab from its link and waits until its texts hold each of [expected] (the markets' rows join time and exchange). */
    private fun showsAll(id: Long, segment: String, type: Class<*>, expected: List<String>) {
        val tab = InstrumentLink.open(host, id, segment)
        assertTrue(tab.toString(), type.isInstance(tab))
        var shown = ""
        host.run(null) {
            shown = ScreenText.texts(tab.requireView()).joinToString("\n")
            expected.all { it in shown }
        }
        assertTrue("$tab $shown", expected.all { it in shown })
    }

    @Test
    fun theContractsAndMarketsTabsListTheirRows() {
        val month = DateTimeFormatter.ofPattern("MMM yy", Locale.US)
        val next = YearMonth.now(ZoneOffset.UTC).plusMonths(1)
        showsAll(31, "contracts", SelbeRelFragment::class.java, listOf(next.format(month), next.plusMonths(3).format(month)))
        // A second link, as a browser sends it while the app runs.
        showsAll(11, "markets", CurrencyPickerFragment::class.java, listOf("Stub Crypto Exchange", "Stub Coin Market"))
    }
}
