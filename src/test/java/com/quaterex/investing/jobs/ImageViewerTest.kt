package com.quaterex.investing.jobs

import android.app.Application
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quaterex.investing.R
import com.quaterex.investing.ui.activities.LiveActivity
import com.quaterex.investing.ui.fragments.containers.Container
import com.quaterex.investing.view.activities.ImageViewerActivity
import imageviewer.ImageViewerLauncher
import news.feed.holder.NewsItemViewHolder
import org.koin.java.KoinJavaComponent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import run.AppHost
import java.time.Duration

/**
 * The image of a comment (stubs/server/data/stubserver/articles.json, comment 9101 on news
 * 1004), tapped under its article, opens in the image viewer: the image's address, the comment's text as its caption.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageViewerTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val host = AppHost(app)

    @After
    fun tearDown() {
        host.close()
    }

    private fun <T : View> find(v: View, type: Class<T>, found: (T) -> Boolean): T? {
        if (type.isInstance(v) && found(type.cast(v)!!)) return type.cast(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), type, found)?.let { return it }
        return null
    }

    private fun nodes(v: View): List<SemanticsNode> = when (v) {
        is ViewRootForTest -> all(v.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until v.childCount).flatMap { nodes(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }

    private fun texts(n: SemanticsNode): List<String> = all(n).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    @Test
    fun aCommentsImageOpensInTheViewer() {
        val main = host.run(host.launcherIntent()) { it is LiveActivity && it.tabManager?.currentFragment != null } as LiveActivity
        main.tabManager.requireView().findViewById<ViewGroup>(R.id.llBottomNavigation).getChildAt(1).performClick()
        val list = host.waitFor({
            find(main.window.decorView, RecyclerView::class.java) { r ->
                r.isShown && (0 until r.childCount).any { r.getChildViewHolder(r.getChildAt(it)) is NewsItemViewHolder }
            }
        }) { it != null }!!
        val rows = (0 until list.childCount).map { list.getChildAt(it) }.filter { list.getChildViewHolder(it) is NewsItemViewHolder }
        val titles = rows.map { (list.getChildViewHolder(it) as NewsItemViewHolder).title.text.toString() }
        rows[titles.indexOf("Bitcoin climbs above 64,000").also { assertTrue(titles.toString(), it >= 0) }].performClick()
        host.idle(Duration.ofSeconds(3))

        // The comments block sits below the body: scroll the article's list down to the comment, as a reader does.
        val article = (main.tabManager.currentFragment as Container).currentFragment!!
        val comment = "Chart of the breakout."
        // The comment's image: the first tappable part after the comment's text that shows no text. It shows once loaded
        // from the server: a picture that never comes is 0 px high, where no finger reaches it.
        fun image(n: List<SemanticsNode>) = n.indexOfFirst { comment in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
            .takeIf { it >= 0 }?.let { text -> n.drop(text + 1).firstOrNull { SemanticsActions.OnClick in it.config && texts(it).isEmpty() } }
        val image = host.waitFor({
            nodes(article.requireView()).let { n -> image(n) ?: n.firstOrNull { it.config.getOrNull(SemanticsActions.ScrollBy) != null }?.config?.get(SemanticsActions.ScrollBy)?.action?.invoke(0f, 400f).let { null } }
        }) { it != null && it.boundsInWindow.height > 0 }
        assertTrue(image?.boundsInWindow.toString(), image != null && image.boundsInWindow.height > 0)
        // A finger's tap on the picture, through the window.
        val at = image!!.boundsInWindow.center
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val time = SystemClock.uptimeMillis()
            MotionEvent.obtain(time, time, action, at.x, at.y, 0).also { article.requireView().rootView.dispatchTouchEvent(it) }.recycle()
        }

        val viewer = host.run(null, Duration.ofSeconds(10)) { it is ImageViewerActivity }
        assertTrue(viewer is ImageViewerActivity)
        assertTrue(!viewer!!.isFinishing)
        // The viewer loads the comment's image address and shows the comment's text as the image's caption.
        val data = KoinJavaComponent.get<ImageViewerLauncher>(ImageViewerLauncher::class.java).getImageViewerData(viewer.intent.extras)!!
        assertTrue(data.imageUrl, data.imageUrl.endsWith("/images/comments/btc-breakout.png"))
        assertEquals(comment, viewer.findViewById<TextView>(R.id.image_discription).text.toString())
    }
}
