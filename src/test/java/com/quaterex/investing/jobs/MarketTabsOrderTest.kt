package com.quaterex.investing.jobs

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.pelbeto.PelbeToRepository
import com.quaterex.investing.feature.pelbeto.ui.activity.PelbeToActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import run.AppHost
import java.time.Duration

/**
 * Job 13 (plan/jobs.md): the customise-market-tabs link opens the tab order screen, which lists the market tabs;
 * Save stores that order and closes the screen.
 */
@RunWith(RobolectricTestRunner::class)
class MarketTabsOrderTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val host = AppHost(app)

    @After
    fun tearDown() {
        host.close()
    }

    @Test
    fun theLinkOpensTheTabOrderAndSaveStoresIt() {
        val screen = host.run(host.linkIntent("https://markets.example/apps?screen=customize_market_tabs")) {
            it is PelbeToActivity
        } as PelbeToActivity
        host.idle(Duration.ofSeconds(2))
        val tabs = ScreenText.texts(screen.window.decorView).filter { it.startsWith("*screens_") }
        assertTrue(runBlocking { KoinJavaComponent.get<PelbeToRepository>(PelbeToRepository::class.java).load() }.isEmpty())
        assertTrue(tabs.size >= 5)

        val root = (screen.window.decorView as ViewGroup).let { composeRoot(it) }!!.semanticsOwner.unmergedRootSemanticsNode
        val save = nodes(root).first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } == "*SAVE*" }
        generateSequence(save) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        host.idle(Duration.ofSeconds(1))

        assertTrue(screen.isFinishing)
        // the lazy list composes only the rows that fit on the screen; all tabs are stored
        val stored = runBlocking { KoinJavaComponent.get<PelbeToRepository>(PelbeToRepository::class.java).load() }
        assertTrue(stored.size >= tabs.size)
    }

    private fun composeRoot(view: View): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { composeRoot(g.getChildAt(it)) } }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
}
