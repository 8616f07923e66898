package com.quaterex.investing.jobs

import android.app.Application
import android.content.res.Configuration
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import app.tornelia.CurrencyPickerFragment
import com.quaterex.investing.ui.fragments.SelbeRelFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import run.AppHost
import java.time.YearMonth
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * A commodity's Contracts tab lists its next monthly futures, and a coin's Markets tab the
 * exchanges it trades on, each from the stub server's screen for the pair.
 */
@RunWith(RobolectricTestRunner::class)
class ContractsTabsTest {

    private val host = AppHost(RuntimeEnvironment.getApplication() as Application)

    @After
    fun tearDown() {
        host.close()
    }

    /** Opens the tab from its link and waits until its texts hold each of [expected] (the markets' rows join time and exchange). */
    private fun showsAll(id: Long, segment: String, type: Class<*>, expected: List<String>) {
        val tab = InstrumentLink.open(host, id, segment)
        assertTrue(tab.toString(), type.isInstance(tab))
        var shown = ""
        host.run(null) {
            shown = ScreenText.texts(tab.requireView()).joinToString("\n")
            expected.all { it in shown }
        }
        assertTrue("$tab $shown", expected.all { it in shown })
    }

    @Test
    fun theContractsAndMarketsTabsListTheirRows() {
        val month = DateTimeFormatter.ofPattern("MMM yy", Locale.US)
        val next = YearMonth.now(ZoneOffset.UTC).plusMonths(1)
        showsAll(31, "contracts", SelbeRelFragment::class.java, listOf(next.format(month), next.plusMonths(3).format(month)))
        // The rows read the app's theme: light text on the dark screen, dark text on the light one.
        val label = ScreenText.nodes().first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == next.format(month) }
        val color = mutableListOf<TextLayoutResult>().also { label.config[SemanticsActions.GetTextLayoutResult].action!!(it) }.single().layoutInput.style.color
        val night = RuntimeEnvironment.getApplication().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
        assertEquals(night, color.luminance() > 0.5f)
        // A second link, as a browser sends it while the app runs.
        showsAll(11, "markets", CurrencyPickerFragment::class.java, listOf("Stub Crypto Exchange", "Stub Coin Market"))
    }
}
