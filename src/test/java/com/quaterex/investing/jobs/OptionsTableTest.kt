package com.quaterex.investing.jobs

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import com.quaterex.investing.R
import com.quaterex.investing.ui.activities.LiveActivity
import com.quaterex.investing.ui.components.pagerIndicator.TabView
import com.quaterex.investing.ui.fragments.InstrumentFragment
import com.quaterex.investing.ui.fragments.containers.Container
import instrument.ui2.InstrumentPagerFragment
import options.table.OptionsTableFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import run.AppHost
import java.time.Duration

/**
 * Job 23 (plan/jobs.md): a stock found by search opens its instrument page; its Options tab shows the option chain
 * the stub server holds for the nearest expiration: the strikes around the stock's price with their calls and puts.
 * Waits for the stock page's insight strip (portfolio.item.ItemChangeListener: compose/ComposeContentWrapper and
 * app/insight/ui) and the Profile tab's screener navigator (analytics.AnalyticsTracker: app/navigation15/
 * ZennoTecNavigator), which the pager builds beside the Options tab, to leave the exclusion list.
 */
@RunWith(RobolectricTestRunner::class)
class OptionsTableTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val host = AppHost(app)
    private lateinit var main: LiveActivity

    @Before
    fun setUp() {
        main = host.run(host.launcherIntent()) { it is LiveActivity && it.tabManager?.currentFragment != null } as LiveActivity
    }

    @After
    fun tearDown() {
        host.close()
    }

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun layOut() {
        val decor = main.window.decorView
        decor.measure(View.MeasureSpec.makeMeasureSpec(decor.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(decor.height, View.MeasureSpec.EXACTLY))
        decor.layout(0, 0, decor.width, decor.height)
    }

    @Test
    fun aStocksOptionsTabShowsItsChain() {
        main.tabManager.requireView().findViewById<ViewGroup>(R.id.llBottomNavigation).getChildAt(1).performClick()
        host.idle(Duration.ofMillis(500))
        val tab = main.tabManager.currentFragment as Container
        val bar = views(main.supportActionBar!!.customView).first { it is RootForTest } as RootForTest
        bar.semanticsOwner.getAllSemanticsNodes(true).single { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        host.idle(Duration.ofMillis(1000))
        main.supportActionBar!!.customView.findViewById<TextView>(R.id.searchText).text = "acme"
        host.idle(Duration.ofMillis(2000))
        layOut()
        views(tab.requireView()).first { it.findViewById<TextView>(R.id.symbolText)?.text == "ACME" && it.parent is RecyclerView }.performClick()
        host.idle(Duration.ofMillis(2000))

        val pager = (tab.currentFragment as InstrumentFragment).childFragmentManager.fragments.filterIsInstance<InstrumentPagerFragment>().single()
        views(pager.requireView()).filterIsInstance<TabView>().single { it.text.toString() == "Options" }.performClick()
        host.idle(Duration.ofMillis(3000))
        layOut()
        val options = pager.childFragmentManager.fragments.filterIsInstance<OptionsTableFragment>().single { it.isVisible }
        val texts = ScreenText.texts(options.requireView())
        // The nearest expiration, the strikes around ACME's 182.35 (those the table's height shows) with a call and a
        // put each, and the stock's price row.
        assertTrue(texts.toString(), texts.containsAll(listOf("Calls", "Puts", "JAN 15, 2027", "180.00", "185.00", "182.35")))
        assertTrue(texts.toString(), texts.containsAll(listOf("7.66", "5.31"))) // the 180 call's and put's last price
    }
}
