package com.quaterex.investing.jobs

import android.app.Application
import android.content.Intent
import android.view.View
import app.lorlenia.ui.LorleNiaFragment
import com.quaterex.investing.R
import com.quaterex.investing.TestInvestingApplication
import instrument.overview.InstrumentOverviewFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import run.AppHost

/**
 * A signed-in user's stock overview shows the server's trade-now buttons, reports their
 * impression to the unit's pixel link, and a tap opens the unit's tracked link with the app's build and the pair.
 */
@RunWith(RobolectricTestRunner::class)
class TradeNowTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val host = AppHost(app)

    @After
    fun tearDown() {
        host.close()
    }

    @Test
    fun theOverviewShowsTradeNowButtonsThatOpenTheBrokerLink() {
        // Trade-now buttons are ads: a guest sees none, a signed-in user does.
        PortfolioSteps(host).signInToPortfolios()
        val tab = InstrumentLink.open(host, 21, "overview") as InstrumentOverviewFragment
        val server = (app as TestInvestingApplication).server
        var buttons: View? = null
        host.run(null) {
            buttons = tab.childFragmentManager.fragments.filterIsInstance<LorleNiaFragment>().singleOrNull()?.view?.findViewById(R.id.trade_now_buttons)
            buttons?.isShown == true && server.tradeNowPixels().isNotEmpty()
        }
        val texts = ScreenText.texts(buttons!!)
        assertTrue(texts.toString(), texts.containsAll(listOf("Buy", "Sell", "Your capital is at risk.")))
        assertTrue(server.tradeNowPixels().toString(), server.tradeNowPixels().all { it.startsWith("21") })

        buttons!!.performClick()
        val link = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, link.action)
        val url = link.data!!
        assertEquals("/tradenow/click", url.path)
        assertEquals("21", url.getQueryParameter("pair_ID"))
        assertEquals("ACME", url.getQueryParameter("pne"))
    }
}
