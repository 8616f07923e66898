/*
 * Drives the app under Robolectric through AppHost: setUp launches it up to the tabbed
 * LiveActivity, and the test clicks the fifth bottom-navigation child to reach the More menu, taps
 * the webinars row and then one webinar, and checks the texts shown at each step before backing
 * out twice. The two private helpers gather texts from the Compose semantics trees found in a view
 * hierarchy. tearDown closes the host, which destroys the activities and fails the test if any
 * thread threw uncaught.
 */
package com.quaterex.investing.jobs

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.drawer.MoreMenuFragment
import com.quaterex.investing.R
import com.quaterex.investing.ui.activities.LiveActivity
import com.quaterex.investing.ui.fragments.containers.GeneralContainer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import run.AppHost
import webinar.WebinarDetailsFragment
import webinars.ui.WebinarsFragment

/**
 * The More menu's Webinars row opens the webinars list with the server's webinars; a webinar
 * opens its details (host, expert, class size, description).
 */
@RunWith(RobolectricTestRunner::class)
class WebinarsTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val host = AppHost(app)
    private lateinit var main: LiveActivity

    @Before
    fun setUp() {
        // host.run returns null if no such activity shows within its timeout, so the cast then
        // fails the setup instead of leaving main unset.
        main = host.run(host.launcherIntent()) { it is LiveActivity && it.tabManager?.currentFragment != null } as LiveActivity
    }

    @After
    fun tearDown() {
        host.close()
    }

    /**
     * Depth first over the unmerged tree: a node's own Text entries come before its children's, in
     * child order.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    /**
     * Only Compose roots yield text; a plain leaf view, a TextView included, yields nothing, so
     * texts outside Compose are not collected.
     */
    private fun composeTexts(view: View): List<String> = when (view) {
        is RootForTest -> texts(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { composeTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun webinarsRowListsTheWebinarsAndOneOpensItsDetails() {
        // The child index is positional: reordering the bottom bar sends this click to another
        // tab.
        main.tabManager.requireView().findViewById<ViewGroup>(R.id.llBottomNavigation).getChildAt(4).performClick()
        // The container is read again on each pass until its current fragment is a
        // MoreMenuFragment with a view; on timeout the !! fails.
        val more = host.waitFor({ main.tabManager.currentFragment as? GeneralContainer }) { (it?.currentFragment as? MoreMenuFragment)?.view != null }!!
        val row1 = more.currentFragment!!.requireView().findViewById<View>(R.id.webinars_menu_container1)
        // host.touch taps the window at the row's centre and reaches whatever view lies there, so
        // the row is first scrolled into view with immediate = true.
        row1.requestRectangleOnScreen(android.graphics.Rect(0, 0, row1.width, row1.height), true)  // scrolled to, as a finger would
        host.touch(row1)
        // The webinars show once the server's have come.
        val list = host.waitFor({ more.currentFragment }) { it is WebinarsFragment && it.view?.let { v -> "Reading the economic calendar" in composeTexts(v) } == true } as WebinarsFragment
        val shown = composeTexts(list.requireView())
        assertTrue(shown.toString(), "Reading the economic calendar" in shown)
        assertTrue(shown.toString(), "Stub Academy · Jane Analyst" in shown)

        // The node is matched on its whole joined Text, so a title that also holds other text
        // would not match.
        val row = ScreenText.nodes().first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } == "Reading the economic calendar" }
        // The nearest ancestor, or the node itself, that carries OnClick gets the click, since the
        // text node may not carry the action.
        generateSequence(row) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        val expected = listOf("Stub Academy", "Jane Analyst", "42", "How releases, forecasts and surprises move the markets.")
        // Until the details fragment has a view the reading is an empty list, so the wait goes on
        // until all four expected texts show.
        val details = host.waitFor({ (more.currentFragment as? WebinarDetailsFragment)?.view?.let { ScreenText.texts(it) }.orEmpty() }) { it.containsAll(expected) }
        assertTrue("${more.currentFragment}", more.currentFragment is WebinarDetailsFragment)
        assertTrue(details.toString(), details.containsAll(expected))
        // Enroll's black label reads on its container.
        assertTrue(ScreenText.labelContrast(ScreenText.nodes().first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } == "Enroll" }) > 3)
        // Back from the details and then from the list returns to the menu.
        host.pressBack()
        // Each pressBack idles 300 ms; waiting for the list before the second back makes sure that
        // back leaves the list and not the details.
        host.waitFor({ more.currentFragment }) { it is WebinarsFragment }
        host.pressBack()
        host.waitFor({ more.currentFragment }) { it is MoreMenuFragment && it.view != null }
        // isShown also requires every ancestor to be visible, so a menu view hidden behind the
        // back stack fails the check.
        assertTrue("${more.currentFragment}", (more.currentFragment as? MoreMenuFragment)?.view?.isShown == true)
    }
}
