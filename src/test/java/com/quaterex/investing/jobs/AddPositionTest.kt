package com.quaterex.investing.jobs

import android.app.Application
import app.holding.ui.HoldingFragment
import app.positiondetails2.PositionDetailsFragment
import holdings.fragment.HoldingsFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import run.AppHost

/**
 * From a position's details, the add button opens the add-position form for its instrument and
 * portfolio; a buy of 5 at 160 sent from it is kept by the stub server, and the holdings portfolio's value counts it.
 */
@RunWith(RobolectricTestRunner::class)
class AddPositionTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val host = AppHost(app)
    private val steps = PortfolioSteps(host)

    @After
    fun tearDown() {
        host.close()
    }

    @Test
    fun addedPositionIsListedInTheHoldings() {
        steps.signInToPortfolios()
        steps.tap("holdingName")
        steps.tap("positionLabelAndValue")
        // The holdings' top bar has an action too: the details' add action is tapped once the details show.
        steps.await(PositionDetailsFragment::class)
        steps.tapTopBarAction()
        steps.await(HoldingFragment::class)
        assertTrue(steps.current() is HoldingFragment)
        steps.type("amount_value", "5")
        steps.type("price_value", "160")
        steps.tap("send_button")
        // The form closes back to the details; back again, the holdings reload: 10 + 5 shares at the stub's 182.35.
        steps.await(PositionDetailsFragment::class)
        assertTrue(steps.current() is PositionDetailsFragment)
        host.pressBack()
        val shown = steps.await(HoldingsFragment::class, "$2,735.25|tag:holdingsSummaryMarketValue")
        assertTrue(shown.toString(), "$2,735.25|tag:holdingsSummaryMarketValue" in shown)
    }
}
