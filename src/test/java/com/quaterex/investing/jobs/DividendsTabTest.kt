package com.quaterex.investing.jobs

import android.app.Application
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import com.github.mikephil.charting_old.charts.BarChart
import com.quaterex.investing.R
import com.quaterex.investing.TestInvestingApplication
import com.quaterex.investing.ui.activities.FeedBackActivity
import com.quaterex.investing.ui.fragments.DividendsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import run.AppHost

/**
 * A stock's Dividends tab shows the stub server's summary (yield, payout ratio, annual payout,
 * five-year growth) and its dividends by ex-dividend date with their payment dates. The test waits until the tab
 * shows them, as they come with the tab's data. A stock that has paid none (GLBX) ends its spinner on an empty summary;
 * a failed load shows the report link.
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
        val summary = listOf("0.53%", "15.1%", "0.96", "5.9%")
        val dividends = listOf("Feb 09, 2026", "Feb 15, 2026", "0.24", "Nov 10, 2025")
        val texts = host.waitFor({ ScreenText.texts(tab.requireView()) }) { it.containsAll(summary + dividends) }
        assertTrue(texts.toString(), texts.containsAll(summary))
        assertTrue(texts.toString(), texts.containsAll(dividends))
        // The spinner ends with the loading layout it stands in, and the summary's rows span the tab (their labels broke
        // inside words while the list wrapped them)
        assertFalse(tab.requireView().findViewById<View>(R.id.progressBar).isShown)
        // The loaded tab starts with its summary: no view that it never fills leaves blank room above it
        assertEquals(0, tab.requireView().findViewById<View>(R.id.category_1).top)
        val rows = tab.requireView().findViewById<ViewGroup>(R.id.summaryInfoListView)
        assertEquals(rows.width, rows.getChildAt(0).width)
        // The yield chart draws a bar per dividend in its data set's colour (bars were drawn as a line along its top edge)
        val chart = tab.requireView().findViewById<BarChart>(R.id.ohlc_chart)
        // Each title stands right above its content: Summary over the summary's rows, Dividend Yield over the chart
        assertEquals(listOf(rows.top, chart.top), listOf(R.id.category_1, R.id.category_2).map { tab.requireView().findViewById<View>(it).bottom })
        val bars = mutableListOf<Float>()
        chart.draw(object : Canvas() {
            override fun drawRect(left: Float, top: Float, right: Float, bottom: Float, paint: Paint) {
                if (paint.style == Paint.Style.FILL && paint.color == chart.data.dataSets[0].color) bars += bottom - top
            }
        })
        assertEquals(2, bars.count { it > 0 })

        val none = InstrumentLink.open(host, 22, "dividends") as DividendsFragment
        val spinner = none.requireView().findViewById<View>(R.id.loadingLayout)
        val empty = host.waitFor({ ScreenText.texts(none.requireView()) }) { spinner.visibility == View.GONE && "-" in it }
        assertTrue(empty.toString(), spinner.visibility == View.GONE && "-" in empty)

        // With the network gone a reload fails: the tab shows its report link, which opens the problem report
        (RuntimeEnvironment.getApplication() as TestInvestingApplication).server.shutdown()
        none.refreshData()
        host.touch(host.waitFor({ none.requireView().findViewById<View>(R.id.report) }) { it.isShown })
        assertEquals(FeedBackActivity::class.java.name, shadowOf(none.requireActivity()).nextStartedActivity?.component?.className)
    }
}
