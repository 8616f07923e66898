package com.quaterex.investing.jobs

import android.app.Application
import androidx.compose.ui.semantics.SemanticsActions
import app.watchlist.ui3.WatchlistFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import run.AppHost

/**
 * Signed in, a watchlist of the Watchlist tab's list opens with its symbols and their
 * prices, which the stub server gives for the watchlist (get_portfolio_instrument_data), and below them the news about
 * its symbols (get_news_analysis), not other symbols' news.
 */
@RunWith(RobolectricTestRunner::class)
class WatchlistQuotesTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val host = AppHost(app)
    private val steps = PortfolioSteps(host)

    @After
    fun tearDown() {
        host.close()
    }

    @Test
    fun watchlistRowOpensItsSymbolsWithPrices() {
        steps.signInToPortfolios()
        steps.tap("Tech watch")
        // Each of the watchlist's three symbols, with its price (live: the stub's quotes move).
        fun priced(shown: List<String>) = listOf("ACME", "GLBX", "STUB500").all { symbol ->
            val at = shown.windowed(3).indexOfFirst { it[0] == symbol && it[1] == "tag:instrumentName" }
            at >= 0 && Regex("[0-9,]+\\.[0-9]+").matches(shown[at + 2])
        }
        val shown = host.waitFor({ steps.shown() }) { steps.current() is WatchlistFragment && priced(it) }
        assertTrue(steps.current() is WatchlistFragment)
        assertTrue(shown.toString(), priced(shown))
        // What the list shows as it scrolls down, a screen's part at a time (a lazy list holds only the rows in view).
        val news = mutableSetOf<String>()
        host.waitFor({
            steps.nodes().firstOrNull { SemanticsActions.ScrollBy in it.config }?.let { it.config[SemanticsActions.ScrollBy].action!!(0f, 200f) }
            news.apply { addAll(steps.shown()) }
        }) { "Acme beats quarterly estimates" in it }
        assertTrue(news.toString(), "Acme beats quarterly estimates" in news && "Bitcoin climbs above 64,000" !in news)
    }
}
