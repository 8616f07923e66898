package com.quaterex.investing.jobs

import android.app.Application
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import com.quaterex.investing.ui.activities.LiveActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import run.AppHost
import java.time.Duration

/**
 * The most-undervalued link (screen=undervalued) opens the fair-value top list of the
 * default country, the United States: the stub server's undervalued stock there (Acme, pair 21, 12.50 % under its fair
 * value) and not its overvalued one (Globex, 22). The list's country row opens the countries dialog, which lists the
 * server's countries (popular ones first) and filters them by what is typed; picking Germany closes it, the row shows
 * Germany and the list turns to Germany's undervalued stock (Acme's listing there, 23, 8.00 %).
 */
@RunWith(RobolectricTestRunner::class)
class UndervaluedListTest {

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
        host.idle(Duration.ofSeconds(1))
    }

    private fun countryNames() = nodes().filter { it.tag() == "countryName" }.map { it.text() }

    /** The texts shown, once [expected] is among them (or the wait ends). */
    private fun shownWith(expected: String): List<String> {
        host.run(null) { nodes().any { it.text() == expected } }
        return nodes().map { it.text() }
    }

    @Test
    fun theListShowsTheCountrysUndervaluedStocksAndFollowsThePickedCountry() {
        host.run(host.linkIntent("https://markets.example/apps?screen=undervalued")) {
            it is LiveActivity && it.tabManager?.currentFragment != null
        }
        var shown = shownWith("12.50%")
        assertTrue(shown.toString(), shown.containsAll(listOf("United States", "Acme Corporation", "21", "12.50%")))
        assertFalse(shown.toString(), "22" in shown || "Globex Motors" in shown)

        tap(nodes().first { it.tag() == "countryChooserContainer" })
        // Popular countries come first (the dialog is short on this screen: the rest lie below its fold).
        assertEquals("United States", host.waitFor({ countryNames() }) { it.isNotEmpty() }.first())
        val field = nodes().first { it.tag() == "countrySearchTextField" }.let { f -> generateSequence(listOf(f)) { l -> l.flatMap { it.children }.ifEmpty { null } }.flatten() }
            .first { SemanticsActions.SetText in it.config }
        field.config[SemanticsActions.SetText].action!!(AnnotatedString("ger"))
        host.run(null) { countryNames() == listOf("Germany") }
        assertEquals(listOf("Germany"), countryNames())
        tap(nodes().first { it.tag() == "countryName" && it.text() == "Germany" })

        shown = shownWith("8.00%")
        assertTrue(countryNames().toString(), countryNames().isEmpty())
        assertTrue(shown.toString(), shown.containsAll(listOf("Germany", "Acme Corporation", "23", "8.00%")))
        assertFalse(shown.toString(), "21" in shown || "12.50%" in shown)
    }
}
