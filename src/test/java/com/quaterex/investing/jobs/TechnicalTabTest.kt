package com.quaterex.investing.jobs

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.technical.TechnicalFragment
import fenmevia.strings.ResIds
import org.junit.After
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import run.AppHost

/**
 * A stock's Technical tab shows the stub server's analysis for the default timeframe: its
 * summary, the pivot points and the moving averages; another timeframe's tab shows that timeframe's own levels.
 */
@RunWith(RobolectricTestRunner::class)
class TechnicalTabTest {

    private val host = AppHost(RuntimeEnvironment.getApplication() as Application)

    @After
    fun tearDown() {
        host.close()
    }

    /** The classic and Fibonacci values of the row titled [title]. */
    private fun row(view: View, title: String): List<String>? =
        if (view is TextView && view.text.toString() == title && (view.parent as View).findViewById<TextView>(ResIds.row_first_value) != null) {
            listOf(ResIds.row_first_value, ResIds.row_second_value).map { (view.parent as View).findViewById<TextView>(it).text.toString() }
        } else {
            (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { row(group.getChildAt(it), title) } }
        }

    @Test
    fun theTechnicalTabShowsPivotsAndAveragesPerTimeframe() {
        val tab = InstrumentLink.open(host, 21, "technical") as TechnicalFragment
        val expected = listOf("Pivot Points", "S1", "R1", "MA5", "MA200", "RSI(14)", "MACD(12,26)")
        val texts = host.waitFor({ ScreenText.texts(tab.requireView()) }) { it.containsAll(expected) && row(tab.requireView(), "MA5") != null }
        assertTrue(texts.toString(), texts.containsAll(expected))
        val fiveMinutes = row(tab.requireView(), "Pivot Points")
        assertTrue(fiveMinutes.toString(), fiveMinutes!!.all { it.matches(Regex("1[78]\\d\\.\\d\\d")) })
        // The classic S2 (pivot less the range) lies below the Fibonacci one (pivot less 0.618 of it).
        val s2 = row(tab.requireView(), "S2")!!.map { it.toDouble() }
        assertTrue(s2.toString(), s2[0] < s2[1])
        // Each moving average shows its value over its action (moving_avarage_box holds both).
        assertTrue(row(tab.requireView(), "MA5").toString(), row(tab.requireView(), "MA5")!!.all { it.matches(Regex("1[78]\\d\\.\\d+\n(Buy|Sell)")) })

        tab.requireView().findViewById<View>(ResIds.timeframe_tab_2).performClick()
        assertNotEquals(fiveMinutes, host.waitFor({ row(tab.requireView(), "Pivot Points") }) { it != fiveMinutes })
    }
}
