/*
 * Launches to the tabbed LiveActivity, opens the More menu, clicks its what's-new row, and waits
 * for the slider fragment added to the tab manager's child fragment manager to show both slide
 * texts. It then finds the close button by its test tag in the slider's Compose semantics tree,
 * invokes its click action directly and checks that the fragment has been removed.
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
import app.drawer.MoreMenuFragment
import app.slider.ui.TalteTorFragment
import com.quaterex.investing.R
import com.quaterex.investing.ui.activities.LiveActivity
import com.quaterex.investing.ui.fragments.containers.GeneralContainer
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import run.AppHost
import java.time.Duration

/**
 * The More menu's What's New row opens the slider over the tabs with the first slide of the
 * server's what's-new set, its texts resolved from the terms, and its close button closes it.
 */
@RunWith(RobolectricTestRunner::class)
class WhatsNewTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val host = AppHost(app)
    private lateinit var main: LiveActivity

    @Before
    fun setUp() {
        main = host.run(host.launcherIntent()) { it is LiveActivity && it.tabManager?.currentFragment != null } as LiveActivity
    }

    @After
    fun tearDown() {
        host.close()
    }

    @Test
    fun whatsNewRowShowsTheSlidesAndCloses() {
        main.tabManager.requireView().findViewById<ViewGroup>(R.id.llBottomNavigation).getChildAt(4).performClick()
        val more = host.waitFor({ main.tabManager.currentFragment as? GeneralContainer }) { (it?.currentFragment as? MoreMenuFragment)?.view != null }!!
        more.currentFragment!!.requireView().findViewById<View>(R.id.whats_new_menu_container).performClick()
        // The slides show once the what's new has come.
        val slides = listOf("Alerts in one feed", "Every alert that fired, newest first.")
        // findFragmentByTag gives null until the fragment is added, so the nullable cast keeps the
        // wait going; the !! fails once 30 s have passed.
        val slider = host.waitFor({ main.tabManager.childFragmentManager.findFragmentByTag("TalteTorFragment") as TalteTorFragment? }) {
            it?.view?.let { v -> ScreenText.texts(v).containsAll(slides) } == true
        }!!
        val texts = ScreenText.texts(slider.requireView())
        assertTrue(texts.toString(), texts.containsAll(slides))

        // Relies on the slider's root view having the Compose host as its first child; any other
        // layout makes this cast throw.
        val root = (slider.requireView() as ViewGroup).getChildAt(0) as ViewRootForTest
        // Pre-order search returning the first node with the tag, or null when no node has it.
        fun find(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsProperties.TestTag) == "talteTorCloseButton") node
            else node.children.firstNotNullOfOrNull { find(it) }
        // The action is invoked directly rather than through a tap, so the button's position on
        // screen plays no part.
        find(root.semanticsOwner.unmergedRootSemanticsNode)!!.config[SemanticsActions.OnClick].action!!.invoke()
        // The idle lets the removal commit on the main looper before isAdded is read.
        host.idle(Duration.ofMillis(500))
        assertFalse(slider.isAdded)
    }
}
