package com.quaterex.investing.jobs

import android.app.Application
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import app.filter2.SavedItemsFragment
import app.login.model.AuthRepository
import androidx.recyclerview.widget.RecyclerView
import article.ui.NewsArticleFragment
import com.quaterex.investing.R
import com.quaterex.investing.ui.activities.LiveActivity
import com.quaterex.investing.ui.fragments.containers.Container
import com.quaterex.investing.ui.fragments.containers.GeneralContainer
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import news.feed.holder.NewsItemViewHolder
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
import kotlin.math.abs

/**
 * Saved items: a signed-in user saves two news articles with the article screen's save icon;
 * the More menu's Saved items lists them, and a tap on one opens the article.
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

    /** Opens the news article titled [title] from the News tab's list, as a reader taps it, and waits until it shows. */
    private fun openNews(title: String) {
        main.tabManager.requireView().findViewById<ViewGroup>(R.id.llBottomNavigation).getChildAt(1).performClick()
        val list = host.waitFor({ find(main.window.decorView) { it is RecyclerView && it.isShown && (0 until it.childCount).any { i -> it.getChildViewHolder(it.getChildAt(i)) is NewsItemViewHolder } } }) { it != null } as RecyclerView
        // The list shows a row or two at a time: scroll it, as a reader does, until the article's row is shown.
        val row = { (0 until list.childCount).map(list::getChildAt).firstOrNull { (list.getChildViewHolder(it) as? NewsItemViewHolder)?.title?.text == title } }
        repeat(10) { if (row() == null) { list.scrollBy(0, list.height / 2); host.idle(Duration.ofMillis(300)) } }
        row()!!.performClick()
        // The save sign acts once the server's article has come, when the article shows its title.
        host.waitFor({ (main.tabManager.currentFragment as Container).currentFragment }) {
            it is NewsArticleFragment && it.view?.let { v -> texts(v).contains(title) } == true
        }
    }

    /** A finger's tap on the middle of [v], as the screen delivers it. */
    private fun tap(v: View) {
        val at = IntArray(2).also(v::getLocationInWindow)
        val x = at[0] + v.width / 2f
        val y = at[1] + v.height / 2f
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { main.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, x, y, 0)) }
    }

    private fun find(v: View, found: (View) -> Boolean): View? =
        if (found(v)) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), found) } }

    @Test
    fun articlesSavedFromTheArticleScreenAreListed() {
        // Sign in as the sign-in screen does.
        onMain { KoinJavaComponent.get<AuthRepository>(AuthRepository::class.java).login("alex@example.com", "stub-pass-1") }
        val bar = main.tabManager.requireView().findViewById<View>(R.id.toolbarWrapper)

        // Two news articles, each saved with the article screen's save icon.
        val titles = listOf("Bitcoin climbs above 64,000", "Ethereum dips as network fees fall")
        for (title in titles) {
            openNews(title)
            val save = bar.findViewById<ImageView>(R.id.ivToolbarSave)
            assertTrue(save.isShown && save.drawable != null && save.width > 0)
            tap(save)
            // The save's confirmation shows over the article's bar (its save sign too) for a few seconds: a reader
            // sees it, and waits for it to go before saving the next article.
            assertTrue(title, "Article saved" in host.waitFor({ ScreenText.texts(main.window.decorView) }) { "Article saved" in it })
            // Its message reads on its background.
            val message = find(main.window.decorView) { it is TextView && it.text.toString() == "Article saved" } as TextView
            val ground = generateSequence<View>(message) { it.parent as? View }.firstNotNullOf { (it.background as? ColorDrawable)?.color }
            assertTrue("${Integer.toHexString(message.currentTextColor)} on ${Integer.toHexString(ground)}", abs(Color.luminance(message.currentTextColor) - Color.luminance(ground)) > 0.4f)
            host.waitFor({ ScreenText.texts(main.window.decorView) }) { "Article saved" !in it }
            host.pressBack()
        }

        main.tabManager.requireView().findViewById<ViewGroup>(R.id.llBottomNavigation).getChildAt(4).performClick()
        val more = host.waitFor({ main.tabManager.currentFragment }) { it is GeneralContainer && it.currentFragment?.view?.findViewById<View>(R.id.saved_items_container1) != null } as GeneralContainer
        more.currentFragment!!.requireView().findViewById<View>(R.id.saved_items_container1).performClick()
        val saved = host.waitFor({ more.currentFragment }) { it is SavedItemsFragment && texts(it.requireView()).containsAll(titles) }
        assertTrue(saved is SavedItemsFragment)
        val shown = texts(saved!!.requireView())
        assertTrue("$shown", shown.containsAll(titles))

        // A tap on a saved article opens it in the More tab.
        val row = ScreenText.nodes().first { node -> node.config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().any { it.text == titles[0] } }
        generateSequence(row) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        host.waitFor({ more.currentFragment }) { it is NewsArticleFragment }
        assertTrue("${more.currentFragment}", more.currentFragment is NewsArticleFragment)
    }
}
