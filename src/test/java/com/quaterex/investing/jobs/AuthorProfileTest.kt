/*
 * Walks from the More tab's analysis list into an article and then to its author's profile, using
 * articles.json to know which titles belong to that author. click waits for a Compose node, found
 * by text or test tag under a view, and taps its nearest clickable ancestor. The profile's
 * articles tab must show the author's last-listed article. The stub server's request log must hold
 * no page=-1 request for screen_ID=55. After a sign-in, the follow button must turn into the
 * unfollow one.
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
import app.login.model.AuthRepository
import authorprofile.AuthorProfileFragment
import com.google.gson.JsonParser
import com.quaterex.investing.R
import com.quaterex.investing.TestInvestingApplication
import com.quaterex.investing.ui.activities.LiveActivity
import com.quaterex.investing.ui.fragments.containers.GeneralContainer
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
 * The author's name on an analysis article opens the author's profile, which lists the
 * author's articles from the stub server; a signed-in reader follows the author there.
 */
@RunWith(RobolectricTestRunner::class)
class AuthorProfileTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val host = AppHost(app)

    @After
    fun tearDown() {
        host.close()
    }

    /**
     * Pre-order search returning the first view that is an instance of type, the view itself
     * included.
     */
    private fun <T : Any> find(v: View, type: Class<T>): T? {
        if (type.isInstance(v)) return type.cast(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), type)?.let { return it }
        return null
    }

    /**
     * First node, parent before children, that has a Text value exactly equal to text.
     */
    private fun nodeWithText(node: SemanticsNode, text: String): SemanticsNode? =
        node.takeIf { node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
            ?: node.children.firstNotNullOfOrNull { nodeWithText(it, text) }

    /**
     * The same search, matching the node's TestTag exactly.
     */
    private fun nodeWithTag(node: SemanticsNode, tag: String): SemanticsNode? =
        node.takeIf { node.config.getOrNull(SemanticsProperties.TestTag) == tag } ?: node.children.firstNotNullOfOrNull { nodeWithTag(it, tag) }

    /** Taps [text] (a test tag where [byTag]) under [root] once it shows there. */
    private fun click(root: View, text: String, byTag: Boolean = false) {
        // Each poll repeats the whole lookup from the Compose root, since neither the root nor the
        // node may exist yet.
        var node = host.waitFor({
            find(root, ViewRootForTest::class.java)?.semanticsOwner?.unmergedRootSemanticsNode?.let { if (byTag) nodeWithTag(it, text) else nodeWithText(it, text) }
        }) { it != null }!!
        // Climbs to the nearest ancestor with a click action; reaching the root without one fails
        // at parent!!.
        while (SemanticsActions.OnClick !in node.config) node = node.parent!!
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun theAuthorsNameOpensTheProfileWithTheirArticles() {
        val main = host.run(host.launcherIntent()) { it is LiveActivity && it.tabManager?.currentFragment != null } as LiveActivity
        main.tabManager.requireView().findViewById<ViewGroup>(R.id.llBottomNavigation).getChildAt(4).performClick()
        host.idle(Duration.ofMillis(500))
        val more = main.tabManager.currentFragment as GeneralContainer
        more.currentFragment!!.requireView().findViewById<View>(R.id.news_menu_container).performClick()
        host.idle(Duration.ofSeconds(3))

        // Only analysis entries count. The first gives the article that is opened and the author
        // whose name is then tapped on its page.
        val articles = JsonParser.parseReader(javaClass.getResourceAsStream("/stubserver/articles.json")!!.reader()).asJsonArray
            .map { it.asJsonObject }.filter { it["kind"].asString == "analysis" }
        val article = articles.first()
        val author = article["author"].asString
        click(more.currentFragment!!.requireView(), article["title"].asString)
        host.idle(Duration.ofSeconds(3))
        click(more.currentFragment!!.requireView(), author)
        host.idle(Duration.ofSeconds(2))

        val profile = more.currentFragment
        assertTrue("$profile", profile is AuthorProfileFragment)
        // The name opens the bio; the articles tab lists what the author wrote.
        click(profile!!.requireView(), "TAB_ARTICLES", byTag = true)
        // The last analysis entry by this author must appear in the articles tab; if the author
        // has only one, it is the opened article itself.
        val other = articles.last { it["author"].asString == author }["title"].asString
        var shown = host.waitFor({ ScreenText.texts(profile.requireView()) }) { other in it }
        assertTrue("$shown", author in shown)
        assertTrue("$shown", other in shown)
        // The list shows its last article: the server's -1 (no next page) asks for no page -1.
        val pages = (app as TestInvestingApplication).server.requestPaths().filter { "screen_ID=55" in it }
        assertTrue("$pages", pages.none { "page=-1" in it })

        // A signed-in reader follows the author: the follow button turns into the unfollow button.
        val job = MainScope().launch { KoinJavaComponent.get<AuthRepository>(AuthRepository::class.java).login("alex@example.com", "stub-pass-1") }
        host.waitFor({ job.isCompleted }) { it }
        click(profile.requireView(), "followAuthorButton", byTag = true)
        // Waits until the screen's texts include the "tag:unfollowAuthorButton" entry, which marks
        // the button after the follow.
        shown = host.waitFor({ ScreenText.texts(profile.requireView()) }) { "tag:unfollowAuthorButton" in it }
        assertTrue("$shown", "tag:unfollowAuthorButton" in shown)
    }
}
