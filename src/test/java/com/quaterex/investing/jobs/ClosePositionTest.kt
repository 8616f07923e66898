package com.quaterex.investing.jobs

import android.app.Application
import app.screen3.ComposeHostFragment
import holdings.fragment.HoldingsFragment
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import run.AppHost

/**
 * Closing a position: a position's details open the close form for it (amount, price, commission, date);
 * closing it there leaves the holdings portfolio with no open position.
 */
@RunWith(RobolectricTestRunner::class)
class ClosePositionTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val host = AppHost(app)
    private val steps = PortfolioSteps(host)

    @After
    fun tearDown() {
        host.close()
    }

    @Test
    fun closedPositionLeavesTheOpenOnes() {
        steps.signInToPortfolios()
        steps.tap("holdingName")
        steps.tap("positionLabelAndValue")
        steps.tap("closePositionButton")
        val form = steps.await(ComposeHostFragment::class, "Acme Corporation")
        assertTrue(form.toString(), "Acme Corporation" in form)
        steps.tap("close_button")

        // Closed on the stub server at the form's price: the details of the no longer open position close, and the
        // holdings' open positions are none.
        val shown = steps.await(HoldingsFragment::class, "$0.00|tag:holdingsSummaryMarketValue")
        assertTrue(shown.toString(), "$0.00|tag:holdingsSummaryMarketValue" in shown)
        assertFalse(shown.toString(), "tag:positionLabelAndValue" in shown)
    }
}
