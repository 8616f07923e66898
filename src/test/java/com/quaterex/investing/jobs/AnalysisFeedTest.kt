/*
 * Checks the Analysis & Opinion pager reached from the More tab: its category tabs, the first
 * category's article rows, and that scrolling to the end loads no extra page. setUp starts the
 * main screen before each test. The two texts overloads collect every Text string under a view,
 * descending through Android view groups and, at each Compose root, through the unmerged semantics
 * tree.
 */
package com.quaterex.investing.jobs

import analysis.pager.ui.AnalysisPagerFragment
import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import com.quaterex.investing.R
import com.quaterex.investing.ui.activities.LiveActivity
import com.quaterex.investing.ui.fragments.containers.GeneralContainer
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
 * Analysis & Opinion, from the More menu: the analysis pager shows the server's analysis
 * categories as tabs and the first category's articles (title, author, tickers) from the stub server.
 */
@RunWith(RobolectricTestRunner::class)
class AnalysisFeedTest {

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

    /**
     * Compose roots are checked before ViewGroup, so a root's strings come from its semantics
     * tree, not from its child views.
     */
    private fun texts(view: View): List<String> = when (view) {
        is RootForTest -> texts(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Pre-order: a node's own strings come before its descendants', and a node without Text adds
     * none.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    @Test
    fun theMoreMenuItemOpensTheCategoriesAndTheFirstOnesArticles() {
        main.tabManager.requireView().findViewById<ViewGroup>(R.id.llBottomNavigation).getChildAt(4).performClick()
        host.idle(Duration.ofMillis(500))
        val more = main.tabManager.currentFragment as GeneralContainer
        more.currentFragment!!.requireView().findViewById<View>(R.id.news_menu_container).performClick()
        host.idle(Duration.ofMillis(3000))

        val pager = more.currentFragment
        assertTrue(pager is AnalysisPagerFragment)
        // Waits for one tab name and the first article's title and author, then checks the full
        // sets below.
        val shown = host.waitFor({ texts(pager!!.requireView()) }) { it.containsAll(listOf("Most Popular", "EUR/USD: range trading ahead of the rate decision", "Jane Analyst")) }
        assertTrue(shown.containsAll(listOf("Most Popular", "Latest Analysis", "Cryptocurrency")))
        assertTrue(shown.containsAll(listOf("EUR/USD: range trading ahead of the rate decision", "Jane Analyst", "EUR/USD")))

        // Drawn to its last row, the list asks for no page past the server's last one (-1: none): it keeps its three articles.
        repeat(2) {
            // The first node with a vertical scroll range is the article list; its ScrollBy action
            // moves it 5000 pixels down. Two passes with idles reach the last row.
            ScreenText.nodes().first { SemanticsProperties.VerticalScrollAxisRange in it.config }.config[SemanticsActions.ScrollBy].action!!(0f, 5000f)
            host.idle(Duration.ofMillis(1500))
        }
        val end = host.waitFor({ texts(pager!!.requireView()) }) { "Market overview: a calm week" in it }
        // The first article's title must appear only once, which shows that no extra page was
        // appended after the last one.
        assertTrue("$end", "Market overview: a calm week" in end && end.count { it == "EUR/USD: range trading ahead of the rate decision" } == 1)
    }
}
