/*
 * Checks that a news row opens its article, driving the running app through AppHost and
 * Robolectric. The test selects the second bottom-navigation item and waits for a shown list
 * holding news rows. It taps the first such row, keeping its title, and waits for a
 * NewsArticleFragment whose text contains that title. It then checks the action bar's custom view,
 * and finally looks up that title in the stub server's articles.json to compare the body with what
 * the ArticleWebView was given. The private find helper is used both to locate the list and to
 * locate the web view.
 */
package com.quaterex.investing.jobs

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import article.ui.NewsArticleFragment
import com.google.gson.JsonParser
import com.quaterex.investing.articleview.webview.ArticleWebView
import com.quaterex.investing.R
import com.quaterex.investing.ui.activities.LiveActivity
import com.quaterex.investing.ui.fragments.containers.Container
import news.feed.holder.NewsItemViewHolder
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import run.AppHost

/** Read a news article, opened from a row of the News tab; it shows the stub server's article. */
@RunWith(RobolectricTestRunner::class)
class NewsArticleTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val host = AppHost(app)

    @After
    fun tearDown() {
        host.close()
    }

    /**
     * Depth-first search from v that checks a view before its children, and children in index
     * order; it returns the first view of type that passes found, or null if none does.
     */
    private fun <T : View> find(v: View, type: Class<T>, found: (T) -> Boolean): T? {
        if (type.isInstance(v) && found(type.cast(v)!!)) return type.cast(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), type, found)?.let { return it }
        return null
    }

    @Test
    fun aNewsRowOpensTheArticleWithItsTitleAndBody() {
        val main = host.run(host.launcherIntent()) { it is LiveActivity && it.tabManager?.currentFragment != null } as LiveActivity
        main.tabManager.requireView().findViewById<ViewGroup>(R.id.llBottomNavigation).getChildAt(1).performClick()
        val list = host.waitFor({
            // Polls until a shown RecyclerView has laid out at least one news row; hidden lists
            // and lists without news rows are passed over.
            find(main.window.decorView, RecyclerView::class.java) { r -> r.isShown && (0 until r.childCount).any { r.getChildViewHolder(r.getChildAt(it)) is NewsItemViewHolder } }
        }) { it != null }!!
        // The first laid-out news row, skipping children of other holder types; its title is read
        // before the click so the article can be matched against it.
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { list.getChildViewHolder(it) is NewsItemViewHolder }
        val title = (list.getChildViewHolder(row) as NewsItemViewHolder).title.text.toString()
        row.performClick()
        // The article shows its title once the server's article has come.
        val article = host.waitFor({ (main.tabManager.currentFragment as Container).currentFragment }) {
            // Requiring the title as well as the fragment type keeps the wait going while the
            // article is still loading.
            it is NewsArticleFragment && it.view?.let { v -> ScreenText.texts(v).any { t -> t.contains(title) } } == true
        }
        assertTrue("$article", article is NewsArticleFragment)
        val shown = ScreenText.texts(article!!.requireView())
        assertTrue("$title not in $shown", shown.any { it.contains(title) })
        // The action bar carries the article's headline, handed on in the fragment's arguments.
        val bar = host.waitFor({ main.supportActionBar?.customView?.let { ScreenText.texts(it) }.orEmpty() }) { it.any { t -> t.contains(title) } }
        assertTrue("$title not in $bar", bar.any { it.contains(title) })

        // The body is the stub server's text of that article, shown in the article's web view.
        val body = JsonParser.parseReader(javaClass.getResourceAsStream("/stubserver/articles.json")!!.reader()).asJsonArray
            .map { it.asJsonObject }.first { it["title"].asString == title }["body"].asString
        val web = find(article.requireView(), ArticleWebView::class.java) { true }!!
        // The Robolectric shadow records the last loadDataWithBaseURL call, so a non-null value
        // means the page has been handed to the web view.
        val page = host.waitFor({ shadowOf(web).lastLoadDataWithBaseURL }) { it != null }.data
        // Only the text between the first <p> and the following </p> is looked for; without those
        // tags, substringAfter and substringBefore leave the whole body.
        assertTrue(page, page.contains(body.substringAfter("<p>").substringBefore("</p>")))
    }
}
