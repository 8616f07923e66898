package com.quaterex.investing.jobs

import analysisarticle.AnalysisArticleFragment
import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import app.filter2.SavedItemsFragment
import app.login.model.AuthRepository
import app.saveditems2.SavedItemsRepository
import com.quaterex.investing.R
import com.quaterex.investing.ui.activities.LiveActivity
import com.quaterex.investing.ui.fragments.containers.GeneralContainer
import feed.tabs.ContentTab
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import run.AppHost
import java.time.Duration

/**
 * Job 57 (plan/jobs.md): Saved items, from the More menu: a signed-in user's saved analysis article is listed with
 * its title and author from the stub server, and a tap on it opens the article.
 */
@RunWith(RobolectricTestRunner::class)
class SavedItemsTest {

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

    /** Runs [block] on the main thread, as the app's screens call these, while the looper goes on. */
    private fun onMain(block: suspend () -> Unit) {
        val job = MainScope().launch { block() }
        repeat(100) { if (!job.isCompleted) host.idle(Duration.ofMillis(100)) }
        assertTrue(job.isCompleted)
    }

    private fun texts(view: View): List<String> = when (view) {
        is RootForTest -> texts(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    @Test
    fun aSignedInUsersSavedArticleIsListed() {
        // Sign in as the sign-in screen does, and save an analysis article as its save button does.
        onMain { KoinJavaComponent.get<AuthRepository>(AuthRepository::class.java).login("alex@example.com", "stub-pass-1") }
        onMain { KoinJavaComponent.get<SavedItemsRepository>(SavedItemsRepository::class.java).saveItem("3001", ContentTab.ANALYSIS) }

        main.tabManager.requireView().findViewById<ViewGroup>(R.id.llBottomNavigation).getChildAt(4).performClick()
        host.idle(Duration.ofMillis(500))
        val more = main.tabManager.currentFragment as GeneralContainer
        more.currentFragment!!.requireView().findViewById<View>(R.id.saved_items_container1).performClick()
        host.idle(Duration.ofMillis(3000))

        val saved = more.currentFragment
        assertTrue(saved is SavedItemsFragment)
        val shown = texts(saved!!.requireView())
        assertTrue(shown.contains("EUR/USD: range trading ahead of the rate decision"))
        assertTrue(shown.any { it.endsWith("Jane Analyst") })

        // A tap on the saved article opens it in the More tab.
        val row = ScreenText.nodes().first { node -> node.config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().any { it.text == "EUR/USD: range trading ahead of the rate decision" } }
        generateSequence(row) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        host.idle(Duration.ofMillis(3000))
        assertTrue("${more.currentFragment}", more.currentFragment is AnalysisArticleFragment)
    }
}
