/*
 * Launches the main activity before each test, then opens the tutorials list twice, through the
 * bottom bar's fifth item and the menu row. Each time it collects the Compose texts of the list
 * until a given title shows. Between the two visits it stores a language preference and goes back,
 * so the second visit must show the German title with the same length.
 */
package com.quaterex.investing.jobs

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.drawer.MoreMenuFragment
import app.preferences.storage.AppPreferences
import com.quaterex.investing.R
import com.quaterex.investing.ui.activities.LiveActivity
import com.quaterex.investing.ui.fragments.containers.GeneralContainer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import run.AppHost
import tutorials.VideoTutorialsFragment

/**
 * The More menu's video tutorials row lists the server's tutorials with their lengths, in the
 * language of the edition the user has (English, then German once the German edition is stored).
 */
@RunWith(RobolectricTestRunner::class)
class VideoTutorialsTest {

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

    /**
     * Walks the unmerged tree depth first, so a node's own text entries come before its children's
     * and the list keeps tree order.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    /**
     * Only Compose roots yield text: a plain TextView or other leaf view adds nothing, and a
     * ViewGroup joins its children's texts in index order.
     */
    private fun composeTexts(view: View): List<String> = when (view) {
        is RootForTest -> texts(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { composeTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Opens the More menu's video tutorials row; what the list shows once [title] is among it. */
    private fun tutorials(title: String): List<String> {
        main.tabManager.requireView().findViewById<ViewGroup>(R.id.llBottomNavigation).getChildAt(4).performClick()
        // The wait needs a MoreMenuFragment with a view, because the next line looks for the row
        // inside it.
        val more = host.waitFor({ main.tabManager.currentFragment as? GeneralContainer }) { (it?.currentFragment as? MoreMenuFragment)?.view != null }!!
        more.currentFragment!!.requireView().findViewById<View>(R.id.startingpoint_menu_container).performClick()
        var shown = emptyList<String>()
        // shown is overwritten on every poll, so the caller gets the last reading; an empty list
        // means no VideoTutorialsFragment view was found at that point.
        host.run(null) { shown = (more.currentFragment as? VideoTutorialsFragment)?.view?.let(::composeTexts).orEmpty(); title in shown }
        return shown
    }

    @Test
    fun videoTutorialsRowListsTheTutorials() {
        val shown = tutorials("Getting started")
        assertTrue(shown.toString(), "Getting started" in shown && "03:12" in shown)

        // The preference is written before going back, so it is already stored when the second
        // call to tutorials opens the list anew.
        KoinJavaComponent.get<AppPreferences>(AppPreferences::class.java).putInt("pref_langauge_id", 8)
        host.pressBack()
        val german = tutorials("Erste Schritte")
        assertTrue(german.toString(), "Erste Schritte" in german && "03:12" in german)
    }
}
