/*
 * Launches the app with push extras, waits for the explore screen, and drives its Compose list
 * through semantics actions: scrolling until the headline shows, reading each change's drawn
 * colour, and clicking the story. It then waits for the article and reads logged analytics events
 * by reflection. Each test shares one AppHost, which is closed after every test; its run call must
 * come first, since waitFor and idle only poll the app it started.
 */
package com.quaterex.investing.jobs

import android.app.Application
import android.os.Bundle
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.TextLayoutResult
import com.quaterex.investing.R
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.minonix.ui.MinoNixFragment
import article.ui.NewsArticleFragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.quaterex.investing.ui.activities.LiveActivity
import com.quaterex.investing.ui.fragments.containers.Container
import interstitial.signup.ui.InterstitialSignUpFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import run.AppHost
import java.time.Duration

/**
 * Explore home ends with the top stories (get_screen.php), their symbols' changes in the colour
 * of their direction; a story opens as a news article.
 */
@RunWith(RobolectricTestRunner::class)
class TopStoriesTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val host = AppHost(app)

    @After
    fun tearDown() {
        host.close()
    }

    @Test
    fun aTopStoryOpensItsArticle() {
        // The lambda is the condition run waits for: a LiveActivity whose tab manager already has
        // a current fragment.
        val main = host.run(host.launcherIntent(mapOf("mmt" to "31", "from_push" to "true"))) {
            it is LiveActivity && it.tabManager?.currentFragment != null
        } as LiveActivity
        // The idle gives a sign-up interstitial time to appear, so the single back press below can
        // dismiss it before the wait for the explore screen.
        host.idle(Duration.ofSeconds(3))
        val tab = main.tabManager.currentFragment as Container
        // The interstitial may or may not show, so back is pressed only when it does.
        if (tab.currentFragment is InterstitialSignUpFragment) host.pressBack()
        assertTrue("${tab.currentFragment}", host.waitFor({ tab.currentFragment }) { it is MinoNixFragment } is MinoNixFragment)

        val list = ScreenText.nodes().first { it.config.getOrNull(SemanticsProperties.TestTag) == "searchExplorerContainer" }
        // Five scrolls of 3000 pixels, each followed by a second of idle, let the list load its
        // later sections.
        repeat(5) { list.config[SemanticsActions.ScrollBy].action!!(0f, 3000f); host.idle(Duration.ofSeconds(1)) }
        // The top stories show at the list's foot once the server's have come: the user scrolls on until then.
        val headline = "Acme beats quarterly estimates"
        // Each poll scrolls once more before reading the texts, so the wait keeps scrolling until
        // the headline appears.
        val shown = host.waitFor({ list.config[SemanticsActions.ScrollBy].action!!(0f, 3000f); ScreenText.texts(tab.currentFragment!!.requireView()) }) { headline in it }
        assertTrue("no top story in $shown", headline in shown)
        // ACME's rise in the price green (GLBX's fall in the price red), as the server's colour name says.
        val changes = ScreenText.nodes().mapNotNull { n ->
            val text = n.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }.orEmpty()
            // Only a text that is wholly a signed percentage, such as "+1.25%", counts as a
            // change; a longer text fails the full match.
            if (!Regex("[+-][0-9.,]+%").matches(text)) return@mapNotNull null
            val layout = mutableListOf<TextLayoutResult>()
            // The action fills the list with the node's current layout, whose style colour is the
            // one drawn.
            n.config[SemanticsActions.GetTextLayoutResult].action!!(layout)
            text to layout.single().layoutInput.style.color.toArgb()
        }
        // A text starting with "-" must be price_red and any other price_green; an empty list also
        // fails.
        assertTrue("$changes", changes.isNotEmpty() && changes.all { (text, colour) -> colour == main.getColor(if (text.startsWith("-")) R.color.price_red else R.color.price_green) })

        val story = ScreenText.nodes().first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == headline } == true }
        // The headline's own node may have no click action, so the walk up its parents clicks the
        // nearest one that has.
        generateSequence(story) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        val article = host.waitFor({ tab.currentFragment }) { it is NewsArticleFragment && it.view?.let { v -> ScreenText.texts(v).any { t -> t.contains(headline) } } == true }
        assertTrue("$article", article is NewsArticleFragment)
        val text = ScreenText.texts(article!!.requireView())
        assertTrue("$headline not in $text", text.any { it.contains(headline) })
        // The tap is reported with its tap type, as the other search explore selects are.
        @Suppress("UNCHECKED_CAST")
        val events = FirebaseAnalytics::class.java.getDeclaredField("events").apply { isAccessible = true }.get(FirebaseAnalytics.getInstance(app)) as List<Bundle>
        // last picks the most recent select event, the one the story tap logged.
        val tap = events.last { it.getString("event_name") == "search_explore_select_item" }
        assertEquals("tap type", tap.getString("event_cd_description1"))
        assertEquals("select", tap.getString("event_cd_value1"))
    }
}
