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
 * Job 37 (plan/jobs.md): with the new key statistics on (the app's stored override of its remote setting), a stock's
 * Overview shows the key statistics block from the Pro API's key metrics: P/E for everyone, the Pro metric locked
 * for an unpaid user; a signed-in user's edit button opens the dialog that edits which metrics show.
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
        val texts = ScreenText.texts(block)
        assertTrue(texts.toString(), texts.containsAll(listOf("*pe_ratio*", "28.4", "*gross_margin*", "PRO")))
        assertTrue(texts.toString(), "44.1%" !in texts)

        val login = MainScope().launch { KoinJavaComponent.get<AuthRepository>(AuthRepository::class.java).login("alex@example.com", "stub-pass-1") }
        repeat(100) { if (!login.isCompleted) host.idle(Duration.ofMillis(100)) }
        node(block, "ksEditButton")!!.config[SemanticsActions.OnClick].action!!.invoke()
        host.idle(Duration.ofSeconds(2))
        val dialog = ShadowDialog.getLatestDialog()
        val dialogTexts = ScreenText.texts(dialog.window!!.decorView)
        println("KS DIALOG $dialogTexts")
        assertTrue(dialogTexts.toString(), dialogTexts.containsAll(listOf("*mobile_edit_key_statistics*", "*pe_ratio*")))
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
