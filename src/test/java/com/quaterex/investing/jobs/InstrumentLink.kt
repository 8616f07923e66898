package com.quaterex.investing.jobs

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.quaterex.investing.R
import app.chart.ChartSmallFragment
import com.quaterex.investing.ui.activities.LiveActivity
import instrument.overview.InstrumentOverviewFragment
import com.quaterex.investing.ui.fragments.InstrumentFragment
import com.quaterex.investing.ui.fragments.containers.Container
import instrument.ui2.InstrumentPagerFragment
import run.AppHost
import java.time.Duration

/** An instrument page opened from its link (screen=instrument, instrument_id, segment), as a browser or a push sends it. */
object InstrumentLink {

    /** Starts the app from the link to [segment] of [instrumentId]; returns the tab the pager shows, laid out. */
    fun open(host: AppHost, instrumentId: Long, segment: String): Fragment {
        val main = host.run(host.linkIntent("https://markets.example/apps?screen=instrument&instrument_id=$instrumentId&segment=$segment")) {
            it is LiveActivity && it.tabManager?.currentFragment != null
        } as LiveActivity
        host.idle(Duration.ofSeconds(3))
        val decor = main.window.decorView
        fun layOut() {
            decor.measure(View.MeasureSpec.makeMeasureSpec(decor.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(decor.height, View.MeasureSpec.EXACTLY))
            decor.layout(0, 0, decor.width, decor.height)
        }
        layOut()
        val tab = shownTab(main)!!
        // The overview adds its blocks, the chart last, once the screen's data has come: on a slow machine after the wait above.
        if (tab is InstrumentOverviewFragment) host.run(null, Duration.ofSeconds(20)) { tab.childFragmentManager.fragments.any { it is ChartSmallFragment } }
        layOut()
        return tab
    }

    /** The tab that the instrument page in [main]'s current tab shows, once it is resumed. */
    fun shownTab(main: LiveActivity): Fragment? {
        val instrument = (main.tabManager.currentFragment as? Container)?.currentFragment as? InstrumentFragment
        val pager = instrument?.childFragmentManager?.fragments?.filterIsInstance<InstrumentPagerFragment>()?.singleOrNull()
        return pager?.childFragmentManager?.fragments?.singleOrNull { it.isMenuVisible && it.isResumed }
    }

    /**
     * The price in the open page's action-bar header: the shown one of its symbolValue views. The header shows it once the
     * page's app bar has scrolled away: the bar is first dragged up by a finger, as a user scrolls the page up.
     */
    fun headerPrice(host: AppHost): TextView {
        fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        val root = host.top!!.window.decorView
        val bar = root.findViewById<View>(R.id.app_bar)
        host.dragUp(bar, bar.height * 2f)
        return host.waitFor({ all(root).filterIsInstance<TextView>().filter { it.id == R.id.symbolValue && it.isShown && it.text.isNotEmpty() } }, Duration.ofSeconds(5)) { it.isNotEmpty() }.single()
    }
}
