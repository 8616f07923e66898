package com.quaterex.investing.jobs

import android.app.Application
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.quaterex.investing.R
import com.quaterex.investing.feature.pelbeto.ui.activity.PelbeToActivity
import com.quaterex.investing.ui.activities.LiveActivity
import com.quaterex.investing.ui.fragments.containers.GeneralContainer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import run.AppHost
import java.time.Duration

/**
 * The edit button after the Markets tabs opens the tab order screen; a tab dragged by its
 * handle below the next one and Save store the new order, the screen closes and the Markets tabs follow it.
 */
@RunWith(RobolectricTestRunner::class)
class MarketTabsOrderTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val host = AppHost(app)

    @After
    fun tearDown() {
        host.close()
    }

    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }

    /** The market tabs' titles (the stub's screens_* terms). */
    private val titles = setOf("Popular", "Indices", "Indices Futures", "Stocks", "Commodities", "Currencies", "Cryptocurrency", "Bonds", "ETFs", "Funds")

    /** The market tab titles that [view] shows, in order. */
    private fun tabs(view: View): List<String> = ScreenText.texts(view).filter { it in titles }

    /** The Compose nodes of [view]'s window. */
    private fun nodes(view: View): List<SemanticsNode> {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        fun roots(v: View): List<RootForTest> = listOfNotNull(v as? RootForTest) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList())
        return roots(view).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    private fun tap(node: SemanticsNode) =
        generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()

    private fun touch(root: View, down: Long, action: Int, x: Float, y: Float) =
        root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0))

    @Test
    fun aDraggedTabMovesTheMarketsTabs() {
        val main = host.run(host.linkIntent("https://markets.example/apps?screen=more_menu")) {
            it is LiveActivity && it.tabManager?.currentFragment is GeneralContainer
        } as LiveActivity
        val more = main.tabManager.currentFragment as GeneralContainer
        host.waitFor({ more.currentFragment?.view?.findViewById<View>(R.id.markets_menu_container) }) { it != null }!!.performClick()
        val before = host.waitFor({ tabs(main.window.decorView) }) { it.size >= 5 }
        tap(nodes(main.window.decorView).first { it.config.getOrNull(SemanticsProperties.TestTag) == "customizePelbeTo" })
        val screen = host.run(null) { it is PelbeToActivity && tabs(it.window.decorView).size >= 2 } as PelbeToActivity
        val root = screen.window.decorView

        // A long press on the first tab's handle (left of its title), then a drag down by about a row.
        val first = nodes(root).first { it.text() == before[0] }.boundsInWindow
        val second = nodes(root).first { it.text() == before[1] }.boundsInWindow
        val x = first.left / 2
        val down = SystemClock.uptimeMillis()
        touch(root, down, MotionEvent.ACTION_DOWN, x, first.center.y)
        host.idle(Duration.ofMillis(800))
        val step = (second.center.y - first.center.y) / 10
        for (i in 1..12) {
            touch(root, down, MotionEvent.ACTION_MOVE, x, first.center.y + step * i)
            host.idle(Duration.ofMillis(40))
        }
        touch(root, down, MotionEvent.ACTION_UP, x, first.center.y + step * 12)
        // The list may have scrolled with the drag: back at its top, it shows the new order's first tabs.
        fun list() = nodes(root).first { SemanticsActions.ScrollToIndex in it.config }
        list().config[SemanticsActions.ScrollToIndex].action!!(0)
        host.waitFor({ list().config[SemanticsProperties.VerticalScrollAxisRange].value() }) { it == 0f }
        val moved = tabs(root)
        assertNotEquals(before.take(moved.size), moved)

        tap(nodes(root).first { it.text() == "SAVE" })
        host.run(null) { it is LiveActivity }
        assertEquals(true, screen.isFinishing)
        val after = host.waitFor({ tabs(main.window.decorView) }) { it.take(moved.size) == moved }
        assertEquals(moved, after.take(moved.size))
    }
}
