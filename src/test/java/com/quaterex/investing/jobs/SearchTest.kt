package com.quaterex.investing.jobs

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import app.alerts.ui.NewsSearchFragment
import com.quaterex.investing.R
import com.quaterex.investing.TestInvestingApplication
import com.quaterex.investing.ui.activities.LiveActivity
import com.quaterex.investing.ui.components.pagerIndicator.TabPageIndicator
import com.quaterex.investing.ui.fragments.InstrumentFragment
import com.quaterex.investing.ui.fragments.containers.Container
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import run.AppHost
import searchui.SearchMultiFragment
import java.time.Duration

/**
 * The search icon in the News tab's bar opens the search pager in the tab; a query typed in
 * its bar field finds the stub server's quotes, news, analysis, economic events and authors, and a quote opens its
 * instrument page; a query with no match shows the list's no-results text. With the network down, a news
 * query ends its progress bar and shows the page's empty view.
 */
@RunWith(RobolectricTestRunner::class)
class SearchTest {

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

    private fun <T : View> View.all(type: Class<T>): List<T> =
        (if (type.isInstance(this)) listOf(type.cast(this)) else emptyList()) +
            (if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).all(type) } else emptyList())

    /** Lets the views added since the last frame take their places, as the next frame would. */
    private fun layOut() {
        val decor = main.window.decorView
        decor.measure(View.MeasureSpec.makeMeasureSpec(decor.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(decor.height, View.MeasureSpec.EXACTLY))
        decor.layout(0, 0, decor.width, decor.height)
    }

    /** Lets the app run, laid out as its next frame would be, until the screen shows what [shown] looks for. */
    private fun <T> waitFor(shown: () -> T?): T {
        repeat(100) {
            layOut()
            runCatching(shown).getOrNull()?.let { return it }
            host.idle(Duration.ofMillis(100))
        }
        layOut()
        return shown()!!
    }

    /** Opens the search pager from the search icon in the News tab's bar; gives the tab and the pager. */
    private fun openSearch(): Pair<Container, SearchMultiFragment> {
        val news = main.tabManager.requireView().findViewById<ViewGroup>(R.id.llBottomNavigation).getChildAt(1)
        news.performClick()
        val tab = waitFor { (main.tabManager.currentFragment as? Container)?.takeIf { news.isSelected } }
        waitFor {
            val bar = main.supportActionBar!!.customView.all(View::class.java).first { it is RootForTest } as RootForTest
            bar.semanticsOwner.getAllSemanticsNodes(true).single { it.config.getOrNull(SemanticsActions.OnClick) != null }
        }.config[SemanticsActions.OnClick].action!!.invoke()
        val search = waitFor { tab.currentFragment as? SearchMultiFragment }
        return tab to search
    }

    @Test
    fun searchIconFindsEachSectionAndOpensAQuote() {
        val (tab, search) = openSearch()
        val field = { main.supportActionBar!!.customView.findViewById<TextView>(R.id.searchText) }

        field().text = "eur"
        val quotes = waitFor { search.requireView().all(RecyclerView::class.java).single { it.id == R.id.searchResultsList } }
        val rows = { (0 until quotes.childCount).map(quotes::getChildAt) }
        val eurUsd = { rows().firstOrNull { it.findViewById<TextView>(R.id.symbolText)?.text == "EUR/USD" } }
        waitFor(eurUsd)
        // The count of symbols added to a watchlist shows only in a watchlist's search: not over these results.
        val added = (quotes.parent as View).findViewById<TextView>(R.id.searchEmptyView)
        assertFalse("'${added.text}' shown with the results", added.isShown)

        // A query that matches no quote: the list's no-results row says so, above the suggestions.
        field().text = "qqqq"
        waitFor { rows().firstOrNull { it.findViewById<TextView>(R.id.text_message)?.text == "No results" } }

        // The other pages: news, analysis, economic events, authors, each with a query of its own.
        val pages = search.requireView().all(TabPageIndicator::class.java).single().all(TextView::class.java)
        val found = listOf("eur" to "Euro edges higher as inflation data cools", "eur" to "EUR/USD: range trading ahead of the rate decision",
            "cpi" to "CPI (YoY) (Mar)", "jane" to "Jane Analyst")
        found.forEachIndexed { i, (query, text) ->
            pages[i + 1].performClick()
            field().text = query
            waitFor<TextView> {
                val page = search.childFragmentManager.fragments.single { it.javaClass == search.childFragmentManager.fragments[i + 1].javaClass }
                page.requireView().all(TextView::class.java).firstOrNull { it.text == text && it.isShown }
            }
        }
        field().text = "eur"

        pages[0].performClick()
        waitFor(eurUsd).performClick()
        val instrument = waitFor { tab.currentFragment as? InstrumentFragment }
        assertEquals(1L, instrument.requireArguments().getLong("item_id"))
    }

    @Test
    fun aNewsSearchThatFailsEndsItsProgressBar() {
        val search = openSearch().second
        search.requireView().all(TabPageIndicator::class.java).single().all(TextView::class.java)[1].performClick()
        val page = waitFor { search.childFragmentManager.fragments.filterIsInstance<NewsSearchFragment>().single().view }
        val list = page.findViewById<ListView>(R.id.search_results_list)
        waitFor { list.adapter.count.takeIf { it > 0 } }

        // The network is down: the search fails, the list empties and the spinner stops.
        (app as TestInvestingApplication).server.shutdown()
        main.supportActionBar!!.customView.findViewById<TextView>(R.id.searchText).text = "eur"
        waitFor { list.takeIf { it.adapter.count == 0 && page.findViewById<View>(R.id.search_empty_view).isShown } }
        assertFalse(page.findViewById<View>(R.id.progressBar).isShown)
    }
}
