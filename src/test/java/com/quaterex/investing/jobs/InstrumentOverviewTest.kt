package com.quaterex.investing.jobs

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.quaterex.investing.R
import com.quaterex.investing.feature.instrument.tab.historical.ui.components.LockableScrollView
import instrument.overview.InstrumentOverviewFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import run.AppHost

/**
 * A stock's Overview tab shows the stub server's summary table (previous close, day's and
 * 52-week ranges, volume), the technical summary by timeframe and the analysis preview; a finger's drag on it, the chart
 * not touched, scrolls the page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi") // a phone's screen, as the start's: the summary shows below the chart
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
        // A finger's drag up on the summary, the chart not touched, scrolls the page.
        val page = tab.requireView().findViewById<LockableScrollView>(R.id.instrument_overview_scrollview)
        fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        val row = views(page).filterIsInstance<TextView>().first { it.text.toString() == "Prev. Close" }
        host.dragUp(row, page.height / 2f)
        assertTrue(page.scrollY > 0)
    }
}
