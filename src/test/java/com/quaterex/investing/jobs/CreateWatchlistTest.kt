package com.quaterex.investing.jobs

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import app.login.model.AuthRepository
import com.quaterex.investing.R
import com.quaterex.investing.ui.activities.LiveActivity
import com.quaterex.investing.ui.fragments.containers.Container
import fragment.ComposeScreenFragment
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
 * Job 74 (plan/jobs.md): signed in, the create-watchlist link opens the new-watchlist form in the Watchlist tab; a name
 * typed and the create button tapped make the watchlist on the server, and the Watchlist tab then lists it.
 */
@RunWith(RobolectricTestRunner::class)
class CreateWatchlistTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val host = AppHost(app)

    @After
    fun tearDown() {
        host.close()
    }

    private fun nodes(): List<SemanticsNode> {
        @Suppress("UNCHECKED_CAST")
        val roots = WindowManagerGlobal::class.java.getDeclaredField("mViews").apply { isAccessible = true }
            .get(WindowManagerGlobal.getInstance()) as List<View>
        fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        return roots.toList().flatMap { views(it) }.filterIsInstance<RootForTest>().flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    private fun SemanticsNode.tag() = config.getOrElseNullable(SemanticsProperties.TestTag) { null }

    /** Runs [block] on the main thread while the looper goes on. */
    private fun onMain(block: suspend () -> Unit) {
        val job = MainScope().launch { block() }
        repeat(100) { if (!job.isCompleted) host.idle(Duration.ofMillis(100)) }
        assertTrue(job.isCompleted)
    }

    @Test
    fun theCreateLinkMakesANamedWatchlist() {
        host.run(host.launcherIntent()) { it is LiveActivity && it.tabManager?.currentFragment != null }
        onMain { KoinJavaComponent.get<AuthRepository>(AuthRepository::class.java).login("alex@example.com", "stub-pass-1") }
        val main = host.run(host.linkIntent("https://markets.example/apps?screen=create_watchlist")) {
            it is LiveActivity && it.tabManager?.currentFragment != null
        } as LiveActivity
        host.idle(Duration.ofSeconds(2))
        val tab = main.tabManager.currentFragment as Container
        assertTrue(tab.currentFragment.toString(), tab.currentFragment is ComposeScreenFragment)

        val field = nodes().first { it.tag() == "portfolio_name" }.let { f -> generateSequence(listOf(f)) { l -> l.flatMap { it.children }.ifEmpty { null } }.flatten() }
            .first { SemanticsActions.SetText in it.config }
        field.config[SemanticsActions.SetText].action!!(AnnotatedString("Energy"))
        host.idle(Duration.ofMillis(300))
        nodes().first { it.tag() == "create_portfolio_button" }.config[SemanticsActions.OnClick].action!!()
        host.idle(Duration.ofSeconds(2))

        main.tabManager.requireView().findViewById<ViewGroup>(R.id.llBottomNavigation).getChildAt(3).performClick()
        host.idle(Duration.ofSeconds(3))
        val shown = ScreenText.texts(main.tabManager.requireView())
        assertTrue(shown.toString(), "Energy" in shown)
    }
}
