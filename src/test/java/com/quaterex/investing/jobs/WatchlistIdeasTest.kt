package com.quaterex.investing.jobs

import android.app.Application
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.quaterex.investing.ui.activities.LiveActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import run.AppHost

/**
 * For a Pro user, the watchlist ideas link (screen=wl_ideas) lists the stub server's ideas with
 * their holdings; ticking the consumer discretionary sector in the filters leaves only the ideas of that sector; an
 * idea's copy button and the create-list screen make a watchlist of the user's with the idea's name and symbols.
 */
@RunWith(RobolectricTestRunner::class)
class WatchlistIdeasTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val host = AppHost(app)

    @After
    fun tearDown() {
        host.close()
    }

    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text }
    private fun SemanticsNode.clickable() = config.getOrNull(SemanticsActions.OnClick) != null
    private fun texts() = ScreenText.nodes().map { it.text() }

    private fun tap(node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun theIdeasFollowTheFiltersAndAnIdeaCopiesIntoAWatchlist() {
        host.run(host.launcherIntent()) { it is LiveActivity && it.tabManager?.currentFragment != null }
        ProUser.signIn(host, app)
        host.run(host.linkIntent("https://markets.example/apps?screen=wl_ideas")) { it is LiveActivity && "Car makers" in texts() }
        var shown = texts()
        assertTrue(shown.toString(), shown.containsAll(listOf("Quality", "ACME", "18.2%", "STUB500", "Car makers", "GLBX", "-8.1%", "STBX")))

        // The header's last button opens the filters; the box before a sector's name ticks it.
        tap(ScreenText.nodes().last { it.clickable() })
        host.run(null) { "Consumer Discretionary" in texts() }
        val nodes = ScreenText.nodes()
        tap(nodes.subList(0, nodes.indexOfFirst { it.text() == "Consumer Discretionary" }).last { it.clickable() })
        ProUser.tap(host, "APPLY")
        host.run(null) { "Quality" !in texts() }
        shown = texts()
        assertTrue(shown.toString(), "Car makers" in shown && "Quality" !in shown)

        tap(ScreenText.nodes().first { it.clickable() && it.text() == "COPY LIST" })
        ProUser.tap(host, "Create")
        host.run(null) { "STBX" in texts() && "Create" !in texts() }
        val list = ScreenText.nodes().filter { it.config.getOrNull(SemanticsProperties.TestTag) == "instrumentName" }.map { it.text() }
        assertEquals(listOf("GLBX", "ACME", "STBX"), list)
        assertTrue(texts().toString(), "Car makers" in texts())
    }
}
