package com.quaterex.investing.jobs

import android.app.Activity
import android.app.Application
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.comments.data.CommentsRepository
import app.comments.data.ContentType
import app.login.model.AuthRepository
import app.news.comments.ArticleCommentsCallback
import app.news.comments.ArticleCommentsData
import com.google.gson.JsonParser
import com.quaterex.investing.R
import com.quaterex.investing.features.comments.ui.activities.CommentArticleActivity
import com.quaterex.investing.ui.activities.LiveActivity
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import run.AppHost
import java.time.Duration

/**
 * The article's comments screen (CommentsFragment3) lists the article's comments (the stub server's), and a
 * signed-in user's comment typed in its box and sent (a finger on the send arrow) shows at the top of the list, where a like on it is counted;
 * the reader reports another reader's comment from its menu (a finger on the like icon and on the menu's dots).
 */
@RunWith(RobolectricTestRunner::class)
class CommentsScreenTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val host = AppHost(app)
    private val article = JsonParser.parseReader(javaClass.getResourceAsStream("/stubserver/articles.json")!!.reader()).asJsonArray
        .map { it.asJsonObject }.first { it.has("comments") }
    private val comment = article["comments"].asJsonArray[0].asJsonObject["CommentText"].asString

    @After
    fun tearDown() {
        host.close()
    }

    private fun onMain(block: suspend () -> Unit) {
        val job = MainScope().launch { block() }
        host.waitFor({ job.isCompleted }) { it }
        assertTrue(job.isCompleted)
    }

    /** Signs in as [email], runs [signedIn], and opens the comments screen of the stub server's article that has comments, as its comments block does. */
    private fun openComments(email: String, password: String, signedIn: suspend () -> Unit = {}): Activity {
        val main = host.run(host.launcherIntent()) { it is LiveActivity && it.tabManager?.currentFragment != null } as LiveActivity
        onMain { KoinJavaComponent.get<AuthRepository>(AuthRepository::class.java).login(email, password) }
        onMain(signedIn)
        KoinJavaComponent.get<ArticleCommentsCallback>(ArticleCommentsCallback::class.java).onArticleCommentsData(
            ArticleCommentsData(article["id"].asLong, article["title"].asString, "Stub Wire", 0, 1, newsLink = "", langId = 1, isAnalysis = false))
        return host.run(shadowOf(main).nextStartedActivity) { it is CommentArticleActivity }!!
    }

    private fun shownAfterWait(screen: Activity, text: String): List<String> = host.waitFor({ ScreenText.texts(screen.window.decorView) }) { text in it }

    @Test
    fun theCommentsScreenListsAndTakesComments() {
        val screen = openComments("sam@example.com", "stub-pass-2")
        var shown = shownAfterWait(screen, comment)
        assertTrue(shown.toString(), comment in shown)
        assertTrue(shown.toString(), article["title"].asString in shown)

        // Type a comment in the box and send it by a finger on the send arrow (a 48 dp target at the end of the box's row).
        screen.findViewById<EditText>(2131361987).setText("Guidance matters more")
        val send = screen.findViewById<ImageView>(2131364259)
        assertTrue(send.isShown && send.drawable != null && send.height >= 48 * screen.resources.displayMetrics.density - 1)
        host.touch(send)
        // The new comment goes on top of the list; scroll up to it as a reader does.
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        shown = host.waitFor({ list.scrollToPosition(0); ScreenText.texts(screen.window.decorView) }) { "Guidance matters more" in it }
        assertTrue(shown.toString(), "Guidance matters more" in shown)

        // A like on the new comment is counted: a finger on its like icon (the like and dislike icons show).
        fun row() = (0 until list.childCount).map { list.getChildAt(it) }.first { "Guidance matters more" in ScreenText.texts(it) }
        for (icon in listOf(R.id.ivLikes, R.id.ivDislikes)) row().findViewById<ImageView>(icon).let { assertTrue(it.isShown && it.width > 0 && it.drawable != null) }
        /** A finger on [view], once the list has scrolled it into sight. */
        fun touch(view: View) {
            view.requestRectangleOnScreen(android.graphics.Rect(0, 0, view.width, view.height), true)
            host.idle(Duration.ofMillis(200))
            host.touch(view)
        }
        touch(row().findViewById(R.id.ivLikes))
        assertEquals("1", host.waitFor({ row().findViewById<TextView>(R.id.tvCountLikes).text.toString() }) { it == "1" })

        // The menu of another reader's comment offers Report; the reported comment shows its warning (its sign shows).
        list.scrollToPosition(1)
        shownAfterWait(screen, comment)
        fun other() = (0 until list.childCount).map { list.getChildAt(it) }.first { comment in ScreenText.texts(it) }
        touch(other().findViewById(R.id.ivOverflow))
        host.idle(Duration.ofMillis(500))
        fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        views(shadowOf(app).latestPopupWindow.contentView)
            .first { it.hasOnClickListeners() && ScreenText.texts(it).any { t -> "report" in t.lowercase() } }.performClick()
        assertTrue(host.waitFor({ other().findViewById<View>(R.id.tvReported).isShown && other().findViewById<View>(R.id.ivDisclaimer).width > 0 }) { it })

        // A comment with quotes in it is sent as typed.
        screen.findViewById<EditText>(2131361987).setText("Rates \"hold\" for now")
        host.touch(send)
        shown = host.waitFor({ list.scrollToPosition(0); ScreenText.texts(list) }) { "Rates \"hold\" for now" in it }
        assertTrue(shown.toString(), "Rates \"hold\" for now" in shown)
    }

    /** A reply to another reader's comment shows under it, led by the name of the reader it answers. */
    @Test
    fun aReplyShowsWhomItAnswers() {
        val parent = article["comments"].asJsonArray[0].asJsonObject
        val screen = openComments("sam@example.com", "stub-pass-2") {
            KoinJavaComponent.get<CommentsRepository>(CommentsRepository::class.java).uploadCommentToServer(ContentType.NEWS_ARTICLE.code,
                article["id"].asLong, parent["CommentId"].asString, "Agreed on rates", false, parent["UserName"].asString, parent["UserId"].asString)
        }
        // The reply's row follows its comment's; scroll down to it as a reader does.
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        val reply = parent["UserName"].asString + " Agreed on rates"
        val shown = host.waitFor({ list.scrollToPosition(1); ScreenText.texts(list) }) { reply in it }
        assertTrue(shown.toString(), reply in shown)
    }

    /** Older replies still load after a second scroll to the end, which has no new page to ask for. */
    @Test
    fun olderRepliesLoadAfterTheLastPage() {
        val parent = article["comments"].asJsonArray[0].asJsonObject
        val screen = openComments("sam@example.com", "stub-pass-2") {
            val comments = KoinJavaComponent.get<CommentsRepository>(CommentsRepository::class.java)
            comments.uploadCommentToServer(ContentType.NEWS_ARTICLE.code, article["id"].asLong, "0", "Watching the ECB", false, null, null)
            repeat(4) {
                comments.uploadCommentToServer(ContentType.NEWS_ARTICLE.code, article["id"].asLong, parent["CommentId"].asString, "Reply $it", false,
                    parent["UserName"].asString, parent["UserId"].asString)
            }
        }
        shownAfterWait(screen, comment)
        // Two scrolls to the end: the first brings the next page, the second finds it shown already.
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        repeat(2) { list.scrollBy(0, 3000); host.idle(Duration.ofSeconds(1)); list.scrollBy(0, -3000) }
        // The comment's four replies start with a "show previous" row: a tap on it loads them all, and the row goes.
        fun showPrevious() = (0 until list.childCount).firstNotNullOfOrNull { list.getChildAt(it).findViewById<View>(R.id.load_previous) }
        host.waitFor({ list.scrollToPosition(1); showPrevious() }) { it != null }!!.performClick()
        assertTrue(host.waitFor({ showPrevious() == null }) { it })
    }

    /** A long comment, once sent, shows its first 100 characters, then a "Read more" in its own colour (a span over it). */
    @Test
    fun aLongCommentShowsCutWithReadMore() {
        val long = "Rates look set to hold until the summer, as inflation cools slowly and the job market stays firm through spring."
        val screen = openComments("sam@example.com", "stub-pass-2")
        shownAfterWait(screen, comment)
        screen.findViewById<EditText>(2131361987).setText(long)
        host.touch(screen.findViewById(2131364259))
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        val text = host.waitFor({ list.scrollToPosition(0); (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView?>(R.id.commentText)?.text }
            .firstOrNull { it != null && it.startsWith(long.take(100)) } }) { it != null } as Spanned
        assertEquals(long.take(100) + " .. Read more", text.toString())
        assertEquals(text.indexOf(".. Read more"), text.getSpans(0, text.length, ClickableSpan::class.java).single().let { text.getSpanStart(it) })
    }
}
