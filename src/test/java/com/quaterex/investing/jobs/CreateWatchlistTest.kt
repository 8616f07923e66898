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
import java.time.Duration

/**
 * Job 74 (plan/jobs.md): signed in, a watchlist idea's copy button opens the create-watchlist screen; a name typed and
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

    private fun tapText(text: String) {
        val node = nodes().last { n -> n.config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().any { it.text == text } }
        generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        host.idle(Duration.ofMillis(1500))
    }

    @Test
    fun anIdeasCopyMakesANamedWatchlistOfItsHoldings() {
        host.run(host.launcherIntent()) { it is LiveActivity && it.tabManager?.currentFragment != null }
        val login = MainScope().launch { KoinJavaComponent.get<AuthRepository>(AuthRepository::class.java).login("alex@example.com", "stub-pass-1") }
        repeat(100) { if (!login.isCompleted) host.idle(Duration.ofMillis(100)) }
        val main = host.run(host.linkIntent("https://markets.example/apps?screen=wl_ideas&wl_idea_id=1")) {
            it is LiveActivity && it.tabManager?.currentFragment != null
        } as LiveActivity
        host.idle(Duration.ofSeconds(3))
        tapText("*BRIBEVO_WL_IDEA_COPY_LIST*")
        val tab = main.tabManager.currentFragment as Container
        assertTrue(tab.currentFragment is CreateWatchlistFragment)

        nodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString("Quality copy"))
        host.idle(Duration.ofMillis(300))
        tapText("*create*")
        host.idle(Duration.ofSeconds(2))
        // The app opens the new watchlist.
        assertTrue(tab.currentFragment is WatchlistFragment)
        assertTrue("Quality copy" in ScreenText.texts(main.supportActionBar!!.customView))

        main.tabManager.requireView().findViewById<ViewGroup>(R.id.llBottomNavigation).getChildAt(3).performClick()
        host.idle(Duration.ofSeconds(3))
        // The new list lies below the fold of the 320x470 screen: swipe the list up, as a user does.
        nodes().first { it.config.getOrElseNullable(SemanticsProperties.TestTag) { null } == "portfolioContainer" }
            .config[SemanticsActions.ScrollBy].action!!(0f, 1000f)
        host.idle(Duration.ofMillis(1000))
        val shown = ScreenText.texts(main.tabManager.requireView())
        assertTrue(shown.toString(), "Quality copy|tag:watchlistName|2" in shown.windowed(3).map { it.joinToString("|") })
    }
}
