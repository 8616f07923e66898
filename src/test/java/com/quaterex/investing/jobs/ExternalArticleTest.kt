/*
 * Opens the overview of instrument 21 and finds the analysis title in the View tree. It clicks the
 * title's clickable container, then waits for the external article activity and checks the URL its
 * WebView last loaded, as recorded by Robolectric's shadow. A recursive depth-first search finds
 * both the title and the WebView.
 */
package com.quaterex.investing.jobs

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.quaterex.investing.features.articles.ExternalArticleActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import run.AppHost
import java.time.Duration

/**
 * An analysis whose source is a third-party site (stubs/server/data/stubserver/articles.json,
 * 3003, on Acme) opens, from its row in the instrument overview's analysis block, in the external article
 * screen, which loads the site's page.
 */
@RunWith(RobolectricTestRunner::class)
class ExternalArticleTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val host = AppHost(app)

    @After
    fun tearDown() {
        host.close()
    }

    @Test
    fun aThirdPartyAnalysisOpensInTheExternalArticleScreen() {
        val overview = InstrumentLink.open(host, 21, "overview")
        val title = find(overview.requireView()) { it is TextView && it.isShown && it.text.toString() == "Earnings season: what to watch" }!!
        // Climbs from the title to the nearest ancestor that is not a TextView and has a click
        // listener, and clicks that.
        generateSequence(title) { it.parent as? View }.first { it !is TextView && it.hasOnClickListeners() }.performClick()
        val page = host.run(null, Duration.ofSeconds(10)) { it is ExternalArticleActivity }
        assertTrue("${host.started}", page is ExternalArticleActivity)
        // Waits for a recorded URL, not just the WebView, since the view can exist before its page
        // loads.
        val web = host.waitFor({ find(page!!.window.decorView) { it is android.webkit.WebView } as android.webkit.WebView? }) { it != null && shadowOf(it).lastLoadedUrl != null }!!
        assertEquals("https://partner.example/earnings-season", shadowOf(web).lastLoadedUrl)
    }

    /**
     * Returns the view when it matches, else the first match among its children in index order; a
     * non-matching leaf gives null.
     */
    private fun find(view: View, found: (View) -> Boolean): View? = if (found(view)) view
    else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), found) } }
}
