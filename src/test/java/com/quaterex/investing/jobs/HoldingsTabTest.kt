package com.quaterex.investing.jobs

import android.app.Application
import features.instrument.holding.InstrumentHoldingFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import run.AppHost

/**
 * A fund's Holdings tab shows the stub server's top holdings with their weights and the fund's
 * strategy. The test waits until the tab shows them, as they come with the tab's data.
 */
@RunWith(RobolectricTestRunner::class)
class HoldingsTabTest {

    private val host = AppHost(RuntimeEnvironment.getApplication() as Application)

    @After
    fun tearDown() {
        host.close()
    }

    @Test
    fun theHoldingsTabShowsTheTopHoldings() {
        val tab = InstrumentLink.open(host, 51, "holdings") as InstrumentHoldingFragment
        val holdings = listOf("Acme Corporation", "ACME", "6.10%", "Globex Motors", "2.40%")
        val texts = host.waitFor({ ScreenText.texts(tab.requireView()) }) { it.containsAll(holdings) && "The fund tracks the Stub 500 Index." in it }
        assertTrue(texts.toString(), texts.containsAll(holdings))
        assertTrue(texts.toString(), "The fund tracks the Stub 500 Index." in texts)
    }
}
