package com.quaterex.investing.jobs

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.quaterex.investing.R
import com.quaterex.investing.ui.activities.LiveActivity
import com.quaterex.investing.ui.components.pagerIndicator.TabView
import com.quaterex.investing.ui.fragments.InstrumentFragment
import com.quaterex.investing.ui.fragments.containers.Container
import instrument.overview.InstrumentOverviewFragment
import instrument.ui2.InstrumentPagerFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import run.AppHost
import java.time.Duration

/**
 * A row of the Coins tab opens its instrument in the tab: the header shows the stub server's
 * pair (name, symbol, price) and the tab pager holds the crypto instrument's tabs, the overview first.
 */
@RunWith(RobolectricTestRunner::class)
class InstrumentPageTest {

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
    private fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }
    private fun text(n: SemanticsNode): String = nodes(n).mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } }.joinToString(" ")

    @Test
    fun aCoinRowOpensItsInstrumentWithTheCryptoTabs() {
        host.pressBack() // the sign-up interstitial a signed-out user gets over the Coins tab
        // The coins table's first column, once the coins have come: one clickable cell per coin, its name in it.
        val row = host.waitFor({
            views(main.window.decorView).filterIsInstance<ViewRootForTest>()
                .flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
                .filter { it.config.getOrNull(SemanticsActions.OnClick) != null && it.boundsInWindow.left == 0f && text(it).isNotBlank() }
        }) { it.isNotEmpty() }.minBy { it.boundsInWindow.top }
        row.config[SemanticsActions.OnClick].action!!.invoke()
        host.idle(Duration.ofMillis(3000))

        val instrument = (main.tabManager.currentFragment as Container).currentFragment as InstrumentFragment
        val bar = main.supportActionBar!!.customView // the instrument's app bar
        // The page's tabs and its bar's names come with the instrument's data.
        host.waitFor({ views(main.window.decorView).filterIsInstance<TabView>().map { it.text.toString() } }) { "Comments" in it && bar.findViewById<TextView>(R.id.instrumentSymbol).text.isNotEmpty() }
        assertEquals("BTC/USD", bar.findViewById<TextView>(R.id.instrumentSymbol).text.toString())
        assertEquals("Bitcoin US Dollar", bar.findViewById<TextView>(R.id.instrumentName).text.toString())
        assertEquals(11L, instrument.instrumentId)
        val pager = instrument.childFragmentManager.fragments.filterIsInstance<InstrumentPagerFragment>().single()
        assertTrue(pager.childFragmentManager.fragments.any { it is InstrumentOverviewFragment && it.isVisible })
        val tabs = views(pager.requireView()).filterIsInstance<TabView>().map { it.text.toString() }
        assertEquals(listOf("Overview", "Chart", "News", "Analysis", "Technical", "Markets", "Historical Data", "Comments"), tabs)
    }
}
