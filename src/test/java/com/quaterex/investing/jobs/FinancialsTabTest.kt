package com.quaterex.investing.jobs

import android.app.Application
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import app.financials.FinancialsFragment
import app.financials.StatementFragment
import com.quaterex.investing.R
import com.quaterex.investing.service.chartview.FinancialsGroupedBarChart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import run.AppHost

/**
 * A stock's Financials tab shows the stub server's summary and its three statements (income,
 * balance sheet, cash flow), each with its figures for the year; a statement's period toggles say their periods,
 * and Annual (a statement starts on Quarterly), touched where it shows, takes the chosen colour; each statement's chart
 * shows its bars.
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

        val income = tab.childFragmentManager.fragments.first { it is FinancialsFragment }.requireView()
        // The statement's chart, in the tab's scroll view (an open height), takes room (it measured 0 px) and draws a bar
        // per entry in its set's colour (a set of one entry drew as a polyline of no line)
        val chart = income.findViewById<FinancialsGroupedBarChart>(R.id.chart)
        val bars = mutableListOf<Float>()
        chart.draw(object : Canvas() {
            override fun drawRect(left: Float, top: Float, right: Float, bottom: Float, paint: Paint) {
                if (paint.style == Paint.Style.FILL && chart.data.dataSets.any { it.color == paint.color }) bars += bottom - top
            }
        })
        assertTrue("${chart.height} px high, bars $bars", chart.height > 0 && bars.size == 2 && bars.all { it > 0 })
        val quarterly = income.findViewById<TextView>(R.id.quarterly_button)
        val annual = income.findViewById<TextView>(R.id.annual_button)
        assertEquals(listOf("Quarterly", "Annual"), listOf(quarterly.text.toString(), annual.text.toString()))
        annual.requestRectangleOnScreen(Rect(0, 0, annual.width, annual.height), true)
        host.waitFor({ Rect().also { annual.getGlobalVisibleRect(it) } }) { it.height() == annual.height }
        host.touch(annual)
        fun colour(view: View) = (view.background as? ColorDrawable)?.color
        val chosen = host.waitFor({ colour(annual) }) { it != null && it != colour(quarterly) }
        assertTrue("$chosen ${colour(quarterly)}", chosen != null && chosen != colour(quarterly))
    }
}
