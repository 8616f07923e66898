package com.quaterex.investing.jobs

import android.app.Application
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import com.quaterex.investing.R
import com.quaterex.investing.feature.login.ui.activity.LoginActivity
import com.quaterex.investing.ui.activities.LiveActivity
import com.quaterex.investing.ui.fragments.containers.PortfolioContainer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import portfolio.fragment.PortfoliosFragment
import run.AppHost
import java.time.Duration

/**
 * The way into a watchlist (WatchlistQuotesTest): signed in, the Watchlist tab opens the list of the user's watchlists and
 * holdings portfolios that the stub server keeps for that user, each watchlist with its symbol count and the holdings
 * portfolio with its market value. The bar's edit button opens the edit screen, where a rename and a delete show at once
 * and save stores both.
 */
@RunWith(RobolectricTestRunner::class)
class WatchlistsListTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val host = AppHost(app)

    @Before
    fun setUp() {
        host.run(host.launcherIntent()) { it is LiveActivity && it.tabManager?.currentFragment != null }
    }

    @After
    fun tearDown() {
        host.close()
    }

    private fun nodes(): List<SemanticsNode> = ScreenText.nodes()

    private fun SemanticsNode.text() = config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().joinToString { it.text }
    private fun SemanticsNode.tag() = config.getOrElseNullable(SemanticsProperties.TestTag) { null }

    private fun tap(term: String) {
        val node = host.waitFor({ nodes().firstOrNull { it.text() == "*$term*" || it.text() == term } }) { it != null }!!
        generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        host.idle(Duration.ofMillis(800))
    }

    /** A finger's tap at the middle of where [node] shows (a 0x0 node is not reached). */
    private fun touch(root: View, node: SemanticsNode) {
        val at = node.boundsInWindow.center
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) root.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at.x, at.y, 0))
        host.idle(Duration.ofMillis(800))
    }

    private fun type(tag: String, text: String) {
        val field = host.waitFor({ nodes().firstOrNull { it.tag() == tag } }) { it != null }!!.let { f -> generateSequence(listOf(f)) { l -> l.flatMap { it.children }.ifEmpty { null } }.flatten() }
            .first { SemanticsActions.SetText in it.config }
        field.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
        host.idle(Duration.ofMillis(300))
    }

    @Test
    fun signedInWatchlistTabListsTheUsersWatchlists() {
        tap("Sign in")
        host.run(null) { it is LoginActivity }
        type("emailTextField", "alex@example.com")
        type("passwordTextField", "stub-pass-1")
        tap("Sign in with email")
        val main = host.run(null) { it is LiveActivity } as LiveActivity

        main.tabManager.requireView().findViewById<ViewGroup>(R.id.llBottomNavigation).getChildAt(3).performClick()
        fun rows() = ScreenText.texts(main.tabManager.requireView()).windowed(3).map { it.joinToString("|") }
        val watchlists = listOf("Tech watch|tag:watchlistName|3", "Crypto|tag:watchlistName|2")
        val rows = host.waitFor({ rows() }) { it.containsAll(watchlists) }

        assertTrue((main.tabManager.currentFragment as PortfolioContainer).currentFragment is PortfoliosFragment)
        assertTrue(rows.toString(), rows.containsAll(watchlists))

        // The holdings row lies below the fold of the 320x470 screen: swipe the list up, as a user does.
        nodes().first { it.tag() == "portfolioContainer" }.config[SemanticsActions.ScrollBy].action!!(0f, 1000f)
        val scrolled = host.waitFor({ rows() }) { "Holdings|tag:holdingName|$1,823.50" in it }
        assertTrue(scrolled.toString(), "Holdings|tag:holdingName|$1,823.50" in scrolled)

        // Edit the lists: Crypto renamed to Coins and Tech watch deleted show before save.
        val root = main.window.decorView
        touch(root, nodes().first { it.tag() == "toolbarEdit" })
        fun fields() = nodes().mapNotNull { it.config.getOrElseNullable(SemanticsProperties.EditableText) { null }?.text }
        host.waitFor({ fields() }) { it.containsAll(listOf("Tech watch", "Crypto")) }
        nodes().first { it.config.getOrElseNullable(SemanticsProperties.EditableText) { null }?.text == "Crypto" }
            .config[SemanticsActions.SetText].action!!(AnnotatedString("Coins"))
        host.idle(Duration.ofMillis(300))
        // Tech watch's delete button: the last clickable of its row, then the dialog's delete.
        val tech = nodes().first { it.config.getOrElseNullable(SemanticsProperties.EditableText) { null }?.text == "Tech watch" }.boundsInWindow
        touch(root, nodes().filter { SemanticsActions.OnClick in it.config && it.boundsInWindow.center.y in tech.top..tech.bottom + 20f }.maxBy { it.boundsInWindow.left })
        tap("DELETE")
        val edited = host.waitFor({ fields() }) { "Coins" in it && "Tech watch" !in it }
        assertTrue(edited.toString(), "Coins" in edited && "Crypto" !in edited && "Tech watch" !in edited)

        touch(root, nodes().last { n -> SemanticsActions.OnClick in n.config && generateSequence(n) { it.parent }.any { it.tag() == "topAppBar" } })
        val saved = host.waitFor({ rows() }) { (main.tabManager.currentFragment as PortfolioContainer).currentFragment is PortfoliosFragment && "Coins|tag:watchlistName|2" in it }
        assertTrue(saved.toString(), "Coins|tag:watchlistName|2" in saved && saved.none { it.startsWith("Tech watch|") || it.startsWith("Crypto|") })
    }
}
