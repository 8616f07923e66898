package com.quaterex.investing.jobs

import android.app.Application
import app.positiondetails2.PositionDetailsFragment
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
 * A position of the holdings portfolio opens its details (market value, P&L, cost, the order
 * and its date); deleting it, once confirmed, removes it on the stub server and the holdings list shows it no more.
 */
@RunWith(RobolectricTestRunner::class)
class PositionDetailsTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val host = AppHost(app)
    private val steps = PortfolioSteps(host)

    @After
    fun tearDown() {
        host.close()
    }

    @Test
    fun positionOpensItsDetailsWhereItIsDeleted() {
        steps.signInToPortfolios()
        steps.tap("holdingName")
        steps.tap("positionLabelAndValue")

        val details = steps.await(PositionDetailsFragment::class, "Buy 10 @ 150.00|Jan 15, 2026")
        assertTrue(details.toString(), "Acme Corporation|tag:instrumentName" in details)
        assertTrue(details.toString(), "Market value|1,823.50" in details)
        assertTrue(details.toString(), "Open P&L|323.50 (21.57%)" in details)
        assertTrue(details.toString(), "Buy 10 @ 150.00|Jan 15, 2026" in details)

        steps.tap("deletePositionButton")
        steps.tap("dialogConfirm")
        val holdings = host.waitFor({ steps.await(HoldingsFragment::class) }) { "tag:positionLabelAndValue" !in it }
        assertFalse(holdings.toString(), "tag:positionLabelAndValue" in holdings)
    }
}
