/*
 * Opens an analysis article from the More tab's news menu and checks it against the stub server's
 * data: the first articles.json entry of kind "analysis" gives the expected title, author and
 * body. find locates a view of a given class, and nodeWithText searches the Compose semantics tree
 * for a text. The test climbs from the matched node to a clickable ancestor before tapping it.
 * Every check reads the fragment that becomes current in the More container afterwards.
 */
package com.quaterex.investing.jobs

import analysisarticle.AnalysisArticleFragment
import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.gson.JsonParser
import com.quaterex.investing.R
import com.quaterex.investing.articleview.webview.ArticleWebView
import com.quaterex.investing.ui.activities.LiveActivity
import com.quaterex.investing.ui.fragments.containers.GeneralContainer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import run.AppHost
import java.time.Duration

/**
 * Read an analysis article, opened from a row of Analysis & Opinion (More menu); it shows
 * the stub server's article: its author and its body.
 */
@RunWith(RobolectricTestRunner::class)
class AnalysisArticleTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val host = AppHost(app)

    @After
    fun tearDown() {
        host.close()
    }

    /**
     * Pre-order search in which the view itself is tested before its children, so the outermost
     * match is the one returned.
     */
    private fun <T : Any> find(v: View, type: Class<T>): T? {
        if (type.isInstance(v)) return type.cast(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), type)?.let { return it }
        return null
    }

    /**
     * Returns the first node, parent before children, that has a Text value equal to text; a node
     * without Text never matches.
     */
    private fun nodeWithText(node: SemanticsNode, text: String): SemanticsNode? =
        node.takeIf { node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
            ?: node.children.firstNotNullOfOrNull { nodeWithText(it, text) }

    @Test
    fun anAnalysisRowOpensTheArticleWithItsAuthorAndBody() {
        val main = host.run(host.launcherIntent()) { it is LiveActivity && it.tabManager?.currentFragment != null } as LiveActivity
        // Child 4 of the bottom bar opens the More menu; the idle lets its container settle before
        // the menu view is read.
        main.tabManager.requireView().findViewById<ViewGroup>(R.id.llBottomNavigation).getChildAt(4).performClick()
        host.idle(Duration.ofMillis(500))
        val more = main.tabManager.currentFragment as GeneralContainer
        more.currentFragment!!.requireView().findViewById<View>(R.id.news_menu_container).performClick()
        host.idle(Duration.ofSeconds(3))

        val article = JsonParser.parseReader(javaClass.getResourceAsStream("/stubserver/articles.json")!!.reader()).asJsonArray
            .map { it.asJsonObject }.first { it["kind"].asString == "analysis" }
        val title = article["title"].asString
        val list = find(more.currentFragment!!.requireView(), ViewRootForTest::class.java)!!
        var row = host.waitFor({ nodeWithText(list.semanticsOwner.unmergedRootSemanticsNode, title) }) { it != null }!!
        // Text nodes may carry no click action, so this climbs to the nearest ancestor that has
        // one; reaching the root without one fails at parent!!.
        while (SemanticsActions.OnClick !in row.config) row = row.parent!!
        row.config[SemanticsActions.OnClick].action!!.invoke()
        host.idle(Duration.ofSeconds(3))

        val screen = more.currentFragment
        assertTrue("$screen", screen is AnalysisArticleFragment)
        // Waits until both the title and the author appear among the window's texts; the assert
        // below puts the texts seen into its message.
        val shown = host.waitFor({ ScreenText.texts(main.window.decorView) }) { it.containsAll(listOf(title, article["author"].asString)) }
        assertTrue("$shown", shown.containsAll(listOf(title, article["author"].asString)))
        assertTrue(ScreenText.labelContrast(ScreenText.nodes().first { it.config.getOrNull(SemanticsProperties.TestTag) == "followAuthorButton" }) > 3)
        // The body reaches the web view through loadDataWithBaseURL. The Robolectric shadow
        // records the last such call, and the wait holds until one has been made.
        val page = host.waitFor({ shadowOf(find(screen!!.requireView(), ArticleWebView::class.java)!!).lastLoadDataWithBaseURL }) { it != null }.data
        val body = article["body"].asString
        // Only the text between the body's first <p> and </p> is looked for in the loaded page. If
        // the body has no <p>, both substring calls return the body unchanged.
        assertTrue(page, page.contains(body.substringAfter("<p>").substringBefore("</p>")))
    }
}
