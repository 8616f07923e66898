package com.quaterex.investing.jobs

import android.app.Application
import android.content.res.Configuration
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.quaterex.investing.ui.fragments.FenmeViaFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import run.AppHost

/**
 * A stock's Profile tab shows the stub server's company summary, sector, industry, employees
 * and, below them, its contacts. The test waits until the tab shows them, as they come with the tab's data.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileTabTest {

    private val host = AppHost(RuntimeEnvironment.getApplication() as Application)

    @After
    fun tearDown() {
        host.close()
    }

    @Test
    fun theProfileTabShowsTheCompany() {
        val tab = InstrumentLink.open(host, 21, "profile") as FenmeViaFragment
        val company = listOf("Acme Corporation makes anvils, rockets and other tools.", "Industrials", "Tools", "161000")
        val texts = host.waitFor({ ScreenText.texts(tab.requireView()) }) { it.containsAll(company) }
        assertTrue(texts.toString(), texts.containsAll(company))
        // The figures read the app's theme: light text on the dark screen, dark text on the light one.
        val employees = ScreenText.nodes().first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == "161000" }
        val color = mutableListOf<TextLayoutResult>().also { employees.config[SemanticsActions.GetTextLayoutResult].action!!(it) }.single().layoutInput.style.color
        assertEquals(tab.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES, color.luminance() > 0.5f)
        // The contacts lie below the fold of the 320x470 screen: swipe the list up, as a user does.
        ScreenText.nodes().first { it.config.getOrNull(SemanticsProperties.TestTag) == "profile_lazy_list" }.config[SemanticsActions.ScrollBy].action!!(0f, 1000f)
        val contacts = host.waitFor({ ScreenText.texts(tab.requireView()) }) { it.containsAll(listOf("+1 555 0100", "https://acme.example")) }
        assertTrue(contacts.toString(), contacts.containsAll(listOf("+1 555 0100", "https://acme.example")))
    }
}
