package com.quaterex.investing.jobs

import android.app.Application
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.quaterex.investing.ui.components.pagerIndicator.TabView
import financials2.FinancialsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import run.AppHost
import java.time.Duration

/**
 * A stock's Earnings tab shows the stub server's last report (EPS and revenue against their
 * forecasts) and the earlier quarters by release date and period, below its chart, where the rows can be seen and touched.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi") // a phone's screen: the tab does not scroll, and a 470 dp one leaves the table no room under the chart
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
        // The table's rows stand below the chart, with height, on the screen: a chart that took the whole tab left them 0 px high.
        fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        val row = views(tab.requireView()).filterIsInstance<TextView>().first { it.text.toString() == "Oct 31, 2025" }
        assertTrue("the earlier quarter's row is ${row.height} px high", row.height > 0 && row.getGlobalVisibleRect(Rect()))

        // Another tab and back: the tab reloads its first page in place, each quarter still shown once (it was added again)
        val tabs = views(tab.requireParentFragment().requireView()).filterIsInstance<TabView>()
        tabs.first { it.text.toString() != "Earnings" }.performClick()
        host.idle(Duration.ofMillis(2000))
        tabs.single { it.text.toString() == "Earnings" }.performClick()
        host.idle(Duration.ofMillis(2000))
        val again = ScreenText.texts(tab.requireView())
        assertEquals(again.toString(), 1, again.count { it == "Oct 31, 2025" })
    }
}
