/*
 * Follows a comment from the News tab through to its replies. The first news row's title is
 * matched in articles.json to get the article ID, and the test signs in and posts a comment
 * through the repositories. It then opens the article and waits for the comment to appear. The
 * block's title must start CommentArticleActivity, and a tap on the comment opens
 * CommentDetailsActivity, where a reply sent from the reply box brings the reply count to one.
 * onMain runs suspend calls to completion, and find, nodes, all and texts search views and Compose
 * semantics.
 */
package com.quaterex.investing.jobs

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.recyclerview.widget.RecyclerView
import app.login.model.AuthRepository
import app.norrilor.CommentsRepository
import com.google.gson.JsonParser
import com.quaterex.investing.R
import com.quaterex.investing.feature.comments.activity.CommentDetailsActivity
import com.quaterex.investing.feature.comments.data.request.PostCommentRequest
import com.quaterex.investing.features.comments.ui.activities.CommentArticleActivity
import com.quaterex.investing.ui.activities.LiveActivity
import com.quaterex.investing.ui.fragments.containers.Container
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import news.feed.holder.NewsItemViewHolder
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
 * Comments: a signed-in user's comment on a news article shows under the article, the
 * block's title opens the article's comments screen, and the comment's details take a reply.
 */
@RunWith(RobolectricTestRunner::class)
class ArticleCommentsTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val host = AppHost(app)

    @After
    fun tearDown() {
        host.close()
    }

    /**
     * Launches the block on the main scope and advances the host until the job completes; the
     * assert fails the test if it never did.
     */
    private fun onMain(block: suspend () -> Unit) {
        val job = MainScope().launch { block() }
        host.waitFor({ job.isCompleted }) { it }
        assertTrue(job.isCompleted)
    }

    /**
     * Returns the first view, pre-order, that is of type and passes found; found is only called on
     * views of that type.
     */
    private fun <T : View> find(v: View, type: Class<T>, found: (T) -> Boolean): T? {
        if (type.isInstance(v) && found(type.cast(v)!!)) return type.cast(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), type, found)?.let { return it }
        return null
    }

    /**
     * Every semantics node under each Compose root in the tree, parent first; views outside
     * Compose add nothing.
     */
    private fun nodes(v: View): List<SemanticsNode> = when (v) {
        is ViewRootForTest -> all(v.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until v.childCount).flatMap { nodes(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Pre-order flattening of n and all of its descendants.
     */
    private fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }

    /**
     * Every Text string of n and its descendants, so a row's texts include those of the labels
     * nested inside it.
     */
    private fun texts(n: SemanticsNode): List<String> = all(n).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    @Test
    fun aCommentShowsUnderItsArticleAndOnItsCommentsScreen() {
        val main = host.run(host.launcherIntent()) { it is LiveActivity && it.tabManager?.currentFragment != null } as LiveActivity
        main.tabManager.requireView().findViewById<ViewGroup>(R.id.llBottomNavigation).getChildAt(1).performClick()
        // Only a shown RecyclerView that already has at least one NewsItemViewHolder child is
        // accepted.
        val list = host.waitFor({
            find(main.window.decorView, RecyclerView::class.java) { r ->
                r.isShown && (0 until r.childCount).any { r.getChildViewHolder(r.getChildAt(it)) is NewsItemViewHolder }
            }
        }) { it != null }!!
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { list.getChildViewHolder(it) is NewsItemViewHolder }
        val title = (list.getChildViewHolder(row) as NewsItemViewHolder).title.text.toString()
        // Looks the displayed title up in the stub data to get the numeric ID the comment is
        // posted against; a title missing from articles.json fails first().
        val id = JsonParser.parseReader(javaClass.getResourceAsStream("/stubserver/articles.json")!!.reader()).asJsonArray
            .map { it.asJsonObject }.first { it["title"].asString == title }["id"].asLong

        // Sign in as the sign-in screen does, and post a comment as the comment box does.
        val text = "Rates will decide this one"
        onMain { KoinJavaComponent.get<AuthRepository>(AuthRepository::class.java).login("alex@example.com", "stub-pass-1") }
        onMain {
            // Posting comes after the sign-in above has completed, because onMain waits for each
            // job before returning.
            KoinJavaComponent.get<CommentsRepository>(CommentsRepository::class.java)
                .postComment(PostCommentRequest(text, "news", id, 0, 0, null, null, true))
        }

        row.performClick()
        host.idle(Duration.ofSeconds(3))
        val article = (main.tabManager.currentFragment as Container).currentFragment!!
        // The comments block sits below the body: scroll the article's list down to it, as a reader does, once they have come.
        val shown = host.waitFor({
            // On each poll, if the comment is not among the texts yet, the first scrollable node
            // is scrolled 1500 further down. Repeated polls therefore walk down the article, and
            // scrolling stops once the comment is found.
            nodes(article.requireView()).also { n -> if (n.none { text in texts(it) }) n.firstOrNull { it.config.getOrNull(SemanticsActions.ScrollBy) != null }?.config?.get(SemanticsActions.ScrollBy)?.action?.invoke(0f, 1500f) }
        }) { n -> n.any { text in texts(it) } }
        assertTrue(shown.any { text in texts(it) })

        // The comments block's title opens the article's comments screen.
        val comments = shown.first { it.config.getOrNull(SemanticsActions.OnClick) != null && texts(it).any { t -> t.contains("omment") } }
        comments.config[SemanticsActions.OnClick].action!!.invoke()
        host.idle(Duration.ofMillis(500))
        // The comments screen is a separate activity, so the test reads the intent that the shadow
        // activity recorded for the next start.
        val next = shadowOf(main).nextStartedActivity
        assertEquals(CommentArticleActivity::class.java.name, next?.component?.className)

        // A tap on the comment opens its details, where a reply is posted from the reply box.
        shown.first { it.config.getOrNull(SemanticsActions.OnClick) != null && text in texts(it) }.config[SemanticsActions.OnClick].action!!.invoke()
        val details = host.run(null, Duration.ofSeconds(10)) { it is CommentDetailsActivity }!!
        // tagged fails when no node has the tag, while taggedTexts returns an empty list instead,
        // so it can be polled before the screen has drawn.
        fun tagged(tag: String) = nodes(details.window.decorView).first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
        fun taggedTexts(tag: String) = nodes(details.window.decorView).firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag }?.let { texts(it) }.orEmpty()
        assertTrue(text in host.waitFor({ taggedTexts("commentText") }) { text in it })
        // Sets the field's text through its semantics action, as typing would, before the send
        // button is tapped.
        tagged("addCommentTextField").config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Agreed, watch the ECB"))
        host.idle(Duration.ofMillis(500))
        tagged("sendButton").config[SemanticsActions.OnClick].action!!.invoke()
        // Waits for a single replies label ending in "(1)", the count after the one reply sent.
        val replies = host.waitFor({ taggedTexts("commentReplies") }) { it.singleOrNull()?.endsWith("(1)") == true }
        assertTrue(replies.toString(), replies.single().endsWith("(1)"))
    }
}
