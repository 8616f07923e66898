package com.quaterex.investing.jobs

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import com.quaterex.investing.ui.activities.LiveActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import run.AppHost
import java.time.Duration

/**
 * Job 104 (plan/jobs.md): the countries list. The fair-value top list's country row opens the countries dialog, which
 * lists the stub server's countries (popular ones first) and filters them by what is typed; picking one closes it and
 * the row shows that country.
 */
@RunWith(RobolectricTestRunner::class)
class CountriesListTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val host = AppHost(app)

    @After
    fun tearDown() {
        host.close()
    }

    /** The semantics nodes of every window shown (the countries list is a dialog window of its own). */
    private fun nodes(): List<SemanticsNode> = ScreenText.nodes()

    private fun SemanticsNode.text() = config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().joinToString { it.text }
    private fun SemanticsNode.tag() = config.getOrElseNullable(SemanticsProperties.TestTag) { null }

    private fun tap(node: SemanticsNode) {
        generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        host.idle(Duration.ofSeconds(2))
    }

    private fun countryNames() = nodes().filter { it.tag() == "countryName" }.map { it.text() }

    @Test
    fun theCountryRowListsTheCountriesAndTakesThePick() {
        host.run(host.linkIntent("https://markets.example/apps?screen=undervalued")) {
            it is LiveActivity && it.tabManager?.currentFragment != null
        }
        host.idle(Duration.ofSeconds(3))
        tap(nodes().first { it.tag() == "countryChooserContainer" })

        // Popular countries come first (the dialog is short on this screen: the rest lie below its fold).
        assertEquals("United States", countryNames().first())
        val field = nodes().first { it.tag() == "countrySearchTextField" }.let { f -> generateSequence(listOf(f)) { l -> l.flatMap { it.children }.ifEmpty { null } }.flatten() }
            .first { SemanticsActions.SetText in it.config }
        field.config[SemanticsActions.SetText].action!!(AnnotatedString("jap"))
        host.idle(Duration.ofSeconds(1))
        assertEquals(listOf("Japan"), countryNames())
        tap(nodes().first { it.tag() == "countryName" && it.text() == "Japan" })

        host.idle(Duration.ofSeconds(3))
        assertTrue(countryNames().toString(), countryNames().isEmpty())
        val chooser = nodes().first { it.tag() == "countryChooserContainer" }
        val shown = generateSequence(listOf(chooser)) { l -> l.flatMap { it.children }.ifEmpty { null } }.flatten().map { it.text() }.toList()
        assertTrue(shown.toString(), "Japan" in shown)
    }
}
