package com.quaterex.investing.jobs

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import app.createwatchlist2.CreateWatchlistFragment
import app.watchlist.ui3.WatchlistFragment
import app.login.model.AuthRepository
import com.quaterex.investing.R
import com.quaterex.investing.ui.activities.LiveActivity
import com.quaterex.investing.ui.fragments.containers.Container
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import run.AppHost

/**
 * Signed in, a watchlist idea's copy button opens the create-watchlist screen; a name typed and
 * the create button tapped make a watchlist of the idea's holdings on the server: the app opens it, and the Watchlist
 * tab then lists it with its two symbols.
 */
@RunWith(RobolectricTestRunner::class)
class CreateWatchlistTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val host = AppHost(app)

    @After
    fun tearDown() {
        host.close()
    }

    private fun nodes(): List<SemanticsNode> = ScreenText.nodes()

    /** Taps [text] once the screen shows it. */
    private fun tapText(text: String) {
        val node = host.waitFor({ nodes().lastOrNull { n -> n.config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().any { it.text == text } } }) { it != null }!!
        generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
    }

    @Test
    fun anIdeasCopyMakesANamedWatchlistOfItsHoldings() {
        host.run(host.launcherIntent()) { it is LiveActivity && it.tabManager?.currentFragment != null }
        val login = MainScope().launch { KoinJavaComponent.get<AuthRepository>(AuthRepository::class.java).login("alex@example.com", "stub-pass-1") }
        host.waitFor({ login.isCompleted }) { it }
        val main = host.run(host.linkIntent("https://markets.example/apps?screen=wl_ideas&wl_idea_id=1")) {
            it is LiveActivity && it.tabManager?.currentFragment != null
        } as LiveActivity
        tapText("COPY LIST")
        val tab = main.tabManager.currentFragment as Container
        host.waitFor({ tab.currentFragment }) { it is CreateWatchlistFragment }
        assertTrue(tab.currentFragment is CreateWatchlistFragment)

        host.waitFor({ nodes().firstOrNull { SemanticsActions.SetText in it.config } }) { it != null }!!
            .config[SemanticsActions.SetText].action!!(AnnotatedString("Quality copy"))
        tapText("Create")
        // The app opens the new watchlist.
        val title = host.waitFor({ tab.currentFragment to ScreenText.texts(main.supportActionBar!!.customView) }) { (screen, bar) ->
            screen is WatchlistFragment && "Quality copy" in bar
        }
        assertTrue(tab.currentFragment is WatchlistFragment)
        assertTrue(title.second.toString(), "Quality copy" in title.second)

        main.tabManager.requireView().findViewById<ViewGroup>(R.id.llBottomNavigation).getChildAt(3).performClick()
        // The new list lies below the fold of the 320x470 screen: once the watchlists show, swipe the list up, as a user does.
        fun rows() = ScreenText.texts(main.tabManager.requireView()).windowed(3).map { it.joinToString("|") }
        host.waitFor({ rows() }) { rows -> rows.any { it.endsWith("|tag:watchlistName|3") } }
        nodes().first { it.config.getOrElseNullable(SemanticsProperties.TestTag) { null } == "portfolioContainer" }
            .config[SemanticsActions.ScrollBy].action!!(0f, 1000f)
        val shown = host.waitFor({ rows() }) { "Quality copy|tag:watchlistName|2" in it }
        assertTrue(shown.toString(), "Quality copy|tag:watchlistName|2" in shown)
    }
}
