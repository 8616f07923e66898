/*
 * Opens stock 21's overview and reads the "people also watch" strip fragment inside it. The test
 * waits until the strip shows the other stock and its change. It then finds the strip's Compose
 * node tagged "welleTecTicker" and runs its click action. Finally it waits until the main screen's
 * current tab shows the instrument page for stock 22.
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
import com.quaterex.investing.ui.activities.LiveActivity
import com.quaterex.investing.ui.fragments.InstrumentFragment
import com.quaterex.investing.ui.fragments.containers.Container
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import run.AppHost
import welletec.WelleTecFragment

/**
 * A stock's overview shows the "people also watch" strip with the stub server's other stock
 * and its change; a tap on it opens that stock's page.
 */
@RunWith(RobolectricTestRunner::class)
class PeopleAlsoWatchTest {

    private val host = AppHost(RuntimeEnvironment.getApplication() as Application)

    @After
    fun tearDown() {
        host.close()
    }

    /**
     * Depth-first walk of a semantics subtree, the node first and then each child's nodes, so
     * nested nodes are searched too.
     */
    private fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun theStripShowsAnotherStockAndOpensIt() {
        val overview = InstrumentLink.open(host, 21, "overview")
        val strip = overview.childFragmentManager.fragments.filterIsInstance<WelleTecFragment>().single()
        // waitFor polls the strip's texts until both values show, and the assert repeats the check
        // in case the wait ended without them.
        val texts = host.waitFor({ ScreenText.texts(strip.requireView()) }) { it.containsAll(listOf("GLBX", "-3.25")) }
        assertTrue(texts.toString(), texts.containsAll(listOf("GLBX", "-3.25")))

        // Every Compose root inside the strip is searched from its unmerged root, so a tagged node
        // whose semantics merge into a parent is still found; single() fails unless exactly one
        // node has the tag.
        val ticker = views(strip.requireView()).filterIsInstance<ViewRootForTest>().flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
            .single { it.config.getOrNull(SemanticsProperties.TestTag) == "welleTecTicker" }
        // The click action runs directly, with no touch event.
        ticker.config[SemanticsActions.OnClick].action!!.invoke()
        val main = host.top as LiveActivity
        // Waits until the current tab's container shows an InstrumentFragment for id 22; the cast
        // fails if the wait ends on any other screen.
        val page = host.waitFor({ (main.tabManager.currentFragment as Container).currentFragment }) { (it as? InstrumentFragment)?.instrumentId == 22L } as InstrumentFragment
        assertEquals(22L, page.instrumentId)
    }
}
