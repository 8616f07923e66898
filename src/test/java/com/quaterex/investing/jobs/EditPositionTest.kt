package com.quaterex.investing.jobs

import android.app.Application
import app.fragment.LandingSettingsFragment
import app.positiondetails2.PositionDetailsFragment
import org.junit.After
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import run.AppHost

/**
 * Editing a position: a position's details open its edit form, filled with its amount, price, commission
 * and date; an amount changed there is saved on the stub server and the details show the position with it.
 */
@RunWith(RobolectricTestRunner::class)
class EditPositionTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val host = AppHost(app)
    private val steps = PortfolioSteps(host)

    @After
    fun tearDown() {
        host.close()
    }

    @Test
    fun editedPositionShowsItsNewAmount() {
        steps.signInToPortfolios()
        steps.tap("holdingName")
        steps.tap("positionLabelAndValue")
        steps.tap("editPositionButton")
        steps.await(LandingSettingsFragment::class)
        assertTrue(steps.current() is LandingSettingsFragment)
        steps.typeInField(0, "12")
        assertTrue(ScreenText.labelContrast(steps.nodes().first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } in setOf("Save changes", "*Save changes*") }) > 3)
        steps.tap("Save changes")
        // Saved on the stub server, the form closes back to the details, which load the position again.
        val details = steps.await(PositionDetailsFragment::class, "Buy 12 @ 150.00|Jan 15, 2026", "Cost|1,800.00")
        assertTrue(details.toString(), "Buy 12 @ 150.00|Jan 15, 2026" in details)
        assertTrue(details.toString(), "Cost|1,800.00" in details)
    }
}
