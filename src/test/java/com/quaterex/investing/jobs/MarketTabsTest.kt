package com.quaterex.investing.jobs

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.quaterex.investing.R
import com.quaterex.investing.ui.activities.LiveActivity
import com.quaterex.investing.ui.fragments.containers.GeneralContainer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import run.AppHost
import java.time.Duration

/**
 * Job 12 (plan/jobs.md): each market category tab of Markets (indices, index futures, stocks, commodities, currencies,
 * crypto, bonds, ETFs, funds) lists the stub server's instruments of its category once its title is tapped.
 */
@RunWith(RobolectricTestRunner::class)
class MarketTabsTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val host = AppHost(app)

    @After
    fun tearDown() {
        host.close()
    }

    @Test
    fun eachCategoryTabListsItsInstruments() {
        val main = host.run(host.launcherIntent()) { it is LiveActivity && it.tabManager?.currentFragment != null } as LiveActivity
        main.tabManager.requireView().findViewById<ViewGroup>(R.id.llBottomNavigation).getChildAt(4).performClick()
        host.idle(Duration.ofMillis(500))
        val more = main.tabManager.currentFragment as GeneralContainer
        more.currentFragment!!.requireView().findViewById<View>(R.id.markets_menu_container).performClick()
        host.idle(Duration.ofSeconds(3))
        val markets = more.currentFragment!!

        val expected = linkedMapOf(
            "*screens_indices*" to "Stub 500 Index",
            "*screens_indices_futures*" to "Stub 500 Index",
            "*screens_stocks*" to "Top Gainers",
            "*screens_commodities*" to "Gold Spot US Dollar",
            "*screens_currencies*" to "British Pound US Dollar",
            "*screens_cryptocurrency*" to "Solana US Dollar",
            "*screens_bonds*" to "Stub 10-Year Bond Yield",
            "*screens_etfs*" to "Stub Total Market ETF",
            "*screens_funds*" to "Stub Growth Fund",
        )
        for ((tab, row) in expected) {
            val title = ScreenText.nodes().first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } == tab }
            generateSequence(title) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
            host.idle(Duration.ofSeconds(3))
            // The pager composes the tab shown and its neighbours; the tab's rows are those after the list's tag.
            val shown = ScreenText.texts(markets.requireView()).dropWhile { it != "tag:marketsInstrumentList" }
            assertTrue("$tab: $shown", row in shown && "tag:instrumentItemRow" in shown)
        }
    }
}
