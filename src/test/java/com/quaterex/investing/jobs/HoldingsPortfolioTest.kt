package com.quaterex.investing.jobs

import android.app.Application
import androidx.compose.ui.semantics.SemanticsProperties
import app.portfolio.model.SortOption
import holdings.data.HoldingsSortOptionsRepository
import holdings.fragment.HoldingsFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import run.AppHost

/**
 * Signed in, the Watchlist tab's holdings card opens the holdings portfolio: its market value
 * and P&L, and each open position the stub server keeps for the user.
 */
@RunWith(RobolectricTestRunner::class)
class HoldingsPortfolioTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val host = AppHost(app)
    private val steps = PortfolioSteps(host)

    @After
    fun tearDown() {
        host.close()
    }

    @Test
    fun holdingsCardOpensThePortfolioWithItsPositions() {
        steps.signInToPortfolios()
        steps.tap("holdingName")

        val shown = steps.await(HoldingsFragment::class, "Buy 10 @ 150.00|tag:positionLabelAndValue")
        assertTrue(shown.toString(), "$1,823.50|tag:holdingsSummaryMarketValue" in shown)
        assertTrue(shown.toString(), "+$323.50 (+21.57%)|tag:holdingsSummaryOpenPlValue" in shown)
        assertTrue(shown.toString(), "Acme Corporation|tag:instrumentTitle" in shown)
        assertTrue(shown.toString(), "Buy 10 @ 150.00|tag:positionLabelAndValue" in shown)

        // The sort dialog's OK keeps the order chosen in it for this portfolio (203 in the stub data) and closes it.
        steps.tap("toolbarSort")
        steps.tap("A-Z")
        steps.tap("OK")
        val sort = host.waitFor({ runBlocking { KoinJavaComponent.get<HoldingsSortOptionsRepository>(HoldingsSortOptionsRepository::class.java).getSelectedSortOption(203) } }) { it == SortOption.ALPHABETICAL }
        assertEquals(SortOption.ALPHABETICAL, sort)
        val open = host.waitFor({ steps.nodes().any { it.config.getOrElseNullable(SemanticsProperties.TestTag) { null } == "sortDialog" } }) { !it }
        assertFalse(open)
    }
}
