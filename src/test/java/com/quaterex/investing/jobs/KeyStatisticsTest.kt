package com.quaterex.investing.jobs

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.preference.PreferenceManager
import app.login.model.AuthRepository
import instrument.overview.InstrumentOverviewFragment
import keystatistics3.KeyStatisticsFragment
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import run.AppHost
import java.time.Duration

/**
 * With the new key statistics on (the app's stored override of its remote setting), a stock's
 * Overview shows the key statistics block from the Pro API's key metrics: P/E for everyone, the Pro metric locked
 * for an unpaid user; a signed-in user's edit button opens the editor, and a metric ticked there and saved shows in the block,
 * which another user, signed in after, doesn't see.
 */
@RunWith(RobolectricTestRunner::class)
class KeyStatisticsTest {

    private val app = RuntimeEnvironment.getApplication() as Application
    private val host = AppHost(app)

    @After
    fun tearDown() {
        host.close()
    }

    @Test
    fun theKeyStatisticsBlockShowsTheMetricsAndOpensItsEditor() {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("new_key_statistics_enabled", true).commit()
        val tab = InstrumentLink.open(host, 21, "overview") as InstrumentOverviewFragment
        val block = tab.childFragmentManager.fragments.filterIsInstance<KeyStatisticsFragment>().single().requireView()
        val texts = host.waitFor({ ScreenText.texts(block) }) { it.containsAll(listOf("P/E Ratio", "28.4", "Gross Margin", "PRO")) }
        assertTrue(texts.toString(), texts.containsAll(listOf("P/E Ratio", "28.4", "Gross Margin", "PRO")))
        assertTrue(texts.toString(), "44.1%" !in texts && "Price/Book" !in texts)

        val login = MainScope().launch { KoinJavaComponent.get<AuthRepository>(AuthRepository::class.java).login("alex@example.com", "stub-pass-1") }
        repeat(100) { if (!login.isCompleted) host.idle(Duration.ofMillis(100)) }
        node(block, "ksEditButton")!!.config[SemanticsActions.OnClick].action!!.invoke()
        // The editor opens with the metrics: each step waits for what the screen then shows.
        val editor = host.waitFor({ ShadowDialog.getLatestDialog()?.window?.decorView }) { it != null && "P/E Ratio" in ScreenText.texts(it) }!!
        val dialogTexts = ScreenText.texts(editor)
        assertTrue(dialogTexts.toString(), dialogTexts.containsAll(listOf("Edit Key Statistics", "P/E Ratio")))

        // Price/book (of the Valuation category) ticked and saved, confirmed the first time: the block shows it too.
        checkbox(root(editor)!!, "Price/Book")!!.config[SemanticsActions.OnClick].action!!.invoke()
        host.idle(Duration.ofMillis(500))
        click(root(editor)!!, "SAVE")
        val confirmation = host.waitFor({ ShadowDialog.getLatestDialog().window!!.decorView }) { "Save your changes to Key Statistics?" in ScreenText.texts(it) }
        assertTrue(ScreenText.texts(confirmation).contains("Save your changes to Key Statistics?"))
        click(root(confirmation)!!, "SAVE")
        val saved = host.waitFor({ ScreenText.texts(block) }) { "Price/Book" in it }
        assertTrue(saved.toString(), saved.containsAll(listOf("Price/Book", "6.2", "P/E Ratio", "28.4")))

        val other = MainScope().launch { KoinJavaComponent.get<AuthRepository>(AuthRepository::class.java).login("sam@example.com", "stub-pass-2") }
        repeat(100) { if (!other.isCompleted) host.idle(Duration.ofMillis(100)) }
        val again = (InstrumentLink.open(host, 21, "overview") as InstrumentOverviewFragment).childFragmentManager.fragments
            .filterIsInstance<KeyStatisticsFragment>().single().requireView()
        val theirs = host.waitFor({ ScreenText.texts(again) }) { "P/E Ratio" in it }
        assertTrue(theirs.toString(), "P/E Ratio" in theirs && "Price/Book" !in theirs)
    }

    private fun root(view: View): SemanticsNode? {
        if (view is ViewRootForTest) return view.semanticsOwner.unmergedRootSemanticsNode
        if (view is ViewGroup) for (i in 0 until view.childCount) root(view.getChildAt(i))?.let { return it }
        return null
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    /** Clicks the innermost clickable node that shows [text]. */
    private fun click(root: SemanticsNode, text: String) {
        fun clickable(node: SemanticsNode): SemanticsNode? =
            node.children.firstNotNullOfOrNull { clickable(it) }
                ?: node.takeIf { text in texts(it) && it.config.getOrNull(SemanticsActions.OnClick) != null }
        clickable(root)!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** The check box just before the label [text] (a row's box and label are siblings in the editor's list). */
    private fun checkbox(node: SemanticsNode, text: String): SemanticsNode? {
        val label = node.children.indexOfFirst { it.config.getOrNull(SemanticsProperties.Text)?.map { t -> t.text } == listOf(text) }
        if (label > 0) return node.children[label - 1].takeIf { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
        return node.children.firstNotNullOfOrNull { checkbox(it, text) }
    }

    private fun node(view: View, tag: String): SemanticsNode? {
        if (view is ViewRootForTest) return find(view.semanticsOwner.unmergedRootSemanticsNode, tag)
        if (view is ViewGroup) for (i in 0 until view.childCount) node(view.getChildAt(i), tag)?.let { return it }
        return null
    }

    private fun find(node: SemanticsNode, tag: String): SemanticsNode? =
        if (node.config.getOrNull(SemanticsProperties.TestTag) == tag) node
        else node.children.firstNotNullOfOrNull { find(it, tag) }
}
