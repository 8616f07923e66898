package com.quaterex.investing.jobs

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.markets2.CountryData
import app.stocks.ProSectionData
import app.stocks.StocksScreenData
import com.quaterex.investing.R
import com.quaterex.investing.feature.markets.stocks.data.response.StocksInstrumentsResponse
import com.quaterex.investing.ui.activities.LiveActivity
import com.quaterex.investing.ui.fragments.containers.GeneralContainer
import kotlinx.collections.immutable.persistentListOf
import markets.pager.ui.MarketsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import run.AppHost
import stocks.valuation.SectionsMapper

/**
 * Markets, from the More menu: the first tab (popular) lists the stub server's instruments, and
 * each market category tab (indices, index futures, stocks, commodities, currencies, crypto, bonds, ETFs, funds)
 * lists the instruments of its category once its title is tapped.
 */
@RunWith(RobolectricTestRunner::class)
class MarketsTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val host = AppHost(app)

    @After
    fun tearDown() {
        host.close()
    }

    private fun text(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }

    /** A text of an instrument row. */
    private fun isRow(node: SemanticsNode) = text(node) != null &&
        generateSequence(node) { it.parent }.any { it.config.getOrNull(SemanticsProperties.TestTag) == "instrumentItemRow" }

    @Test
    fun theMoreMenuItemListsEachMarketsInstruments() {
        val main = host.run(host.launcherIntent()) { it is LiveActivity && it.tabManager?.currentFragment != null } as LiveActivity
        main.tabManager.requireView().findViewById<ViewGroup>(R.id.llBottomNavigation).getChildAt(4).performClick()
        val more = host.waitFor({ main.tabManager.currentFragment as? GeneralContainer }) { it?.currentFragment?.view != null }!!
        more.currentFragment!!.requireView().findViewById<View>(R.id.markets_menu_container).performClick()

        // Prices tick with the stub server's quote feed, so the rows are checked by their names and symbols.
        val popular = listOf("Euro US Dollar", "Bitcoin US Dollar", " | BTC/USD", "Acme Corporation", " | ACME")
        val shown = host.waitFor({ (more.currentFragment as? MarketsFragment)?.view?.let { ScreenText.texts(it) }.orEmpty() }) { it.containsAll(popular) }
        assertTrue(shown.toString(), shown.containsAll(popular))

        val expected = linkedMapOf(
            "Indices" to "Stub 500 Index",
            "Indices Futures" to "Stub 500 Index",
            "Stocks" to "Globex Motors",
            "Commodities" to "Gold Spot US Dollar",
            "Currencies" to "British Pound US Dollar",
            "Cryptocurrency" to "Solana US Dollar",
            "Bonds" to "Stub 10-Year Bond Yield",
            "ETFs" to "Stub Total Market ETF",
            "Funds" to "Stub Growth Fund",
        )
        val width = main.window.decorView.width
        for ((tab, row) in expected) {
            val title = ScreenText.nodes().first { text(it) == tab }
            generateSequence(title) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
            // The pager composes the tab shown and its neighbours beside it: the row is looked for on the screen.
            val rows = host.waitFor({
                ScreenText.nodes().filter { n -> n.boundsInWindow.left >= 0f && n.boundsInWindow.right <= width && isRow(n) }.map { text(it) }
            }) { row in it }
            assertTrue("$tab: $rows", row in rows)
        }
    }

    /** A stocks screen whose server lists hold no 52-week-high list still takes the pro sections: after its lists. */
    @Test
    fun theStocksScreenTakesTheProSectionsWithoutA52WeekHighList() {
        val response = StocksInstrumentsResponse.ScreenData(emptyList(), listOf(StocksInstrumentsResponse.Category("Top Gainers", emptyList(), true, "TOPGAINERS")), null)
        val undervalued = StocksScreenData.ScreenSection.ProSection.Undervalued(ProSectionData("Undervalued", false, true, persistentListOf()))
        val screen = KoinJavaComponent.get<SectionsMapper>(SectionsMapper::class.java)
            .buildScreen(response, CountryData(5, "", "United States"), listOf(undervalued), null, 5, emptyList())
        assertEquals(listOf("TopGainers", "Undervalued"), screen.sections.map { it::class.simpleName })
    }
}
