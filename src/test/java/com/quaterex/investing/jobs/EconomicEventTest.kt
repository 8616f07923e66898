package com.quaterex.investing.jobs

import android.app.Application
import android.graphics.Color
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quaterex.investing.R
import com.quaterex.investing.ui.activities.LiveActivity
import com.quaterex.investing.ui.fragments.containers.GeneralContainer
import com.quaterex.investing.ui.fragments.datafragments.EconomicEventFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import run.AppHost
import java.time.Duration

/**
 * A tap on an economic calendar row opens the event's page with its latest release
 * (actual, forecast, previous), its currency, its country by name and the source of the report; the consensus, which
 * the server colours neither up nor down, reads on the page's dark background; the history table's show-more row pages
 * back through the older releases.
 */
@RunWith(RobolectricTestRunner::class)
class EconomicEventTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val host = AppHost(app)

    @After
    fun tearDown() {
        host.close()
    }

    @Test
    fun aRowTapOpensTheEvent() {
        val main = host.run(host.linkIntent("https://markets.example/apps?screen=calendar_economic")) {
            it is LiveActivity && it.tabManager?.currentFragment != null
        } as LiveActivity
        val tab = main.tabManager.currentFragment as GeneralContainer
        var row = host.waitFor({ find(tab.currentFragment!!.requireView(), "Retail Sales (MoM)") }) { it != null }
        while (row != null && !row!!.hasOnClickListeners()) row = row!!.parent as? View
        row!!.performClick()

        // The event's page asks the server for the event (screen 12 with its id) and shows it when the answer comes.
        val shown = host.waitFor({ tab.currentFragment?.view?.let { ScreenText.texts(it) }.orEmpty() }) { "Stub Statistics Office" in it }
        assertTrue(tab.currentFragment is EconomicEventFragment)
        assertTrue(shown.toString(), "Retail Sales (MoM)" in shown)
        assertTrue(shown.toString(), "GBP" in shown)
        assertTrue(shown.toString(), listOf("-0.3%", "0.2%", "0.1%").all { it in shown })
        assertTrue(shown.toString(), "Stub Statistics Office" in shown)
        assertTrue(shown.toString(), "United Kingdom" in shown)
        // the history table shows its header and rows
        assertTrue(tab.currentFragment!!.requireView().findViewById<ViewGroup>(R.id.event_history_table_recycler).let { it.isShown && it.childCount > 1 })
        val consensus = find(tab.currentFragment!!.requireView(), "0.2%") as TextView
        assertTrue(Integer.toHexString(consensus.currentTextColor), Color.luminance(consensus.currentTextColor) > 0.2f)

        // the table's show-more row, touched, asks the server for the releases older than those shown and adds each once;
        // when there are none the row goes
        val table = tab.currentFragment!!.requireView().findViewById<RecyclerView>(R.id.event_history_table_recycler)
        fun dates() = (1 until table.childCount).mapNotNull { table.getChildAt(it).findViewById<TextView>(R.id.release_date)?.text?.toString() }
        val shownDates = dates()
        val more = find(table, "Show more")!!
        more.requestRectangleOnScreen(Rect(0, 0, more.width, more.height), true)
        host.touch(more)
        val after = host.waitFor({ find(table, "Show more") to dates() }, Duration.ofSeconds(10)) { it.first == null }
        assertTrue(after.toString(), after.first == null && after.second.distinct() == after.second && after.second.take(shownDates.size) == shownDates)
    }

    private fun find(view: View, text: String): View? {
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }
}
