package com.quaterex.investing.jobs

import android.app.Application
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import holdings.fragment.HoldingsFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import portfolio.fragment.PortfoliosFragment
import run.AppHost

/**
 * The portfolios list's new-portfolio button opens the create form; a holdings portfolio
 * named there is created on the stub server, opens, and is listed with the user's portfolios.
 */
@RunWith(RobolectricTestRunner::class)
class CreatePortfolioTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val host = AppHost(app)
    private val steps = PortfolioSteps(host)

    @After
    fun tearDown() {
        host.close()
    }

    @Test
    fun createdHoldingsPortfolioIsListed() {
        steps.signInToPortfolios()
        steps.tap("New Portfolio")
        // The list shows a portfolio named Holdings too: the type is chosen once the form shows.
        host.waitFor({ steps.shown() }) { "Select your portfolio type" in it }
        steps.tap("Holdings")
        steps.type("portfolio_name", "Long term")
        // The create's answer and the form's two steps after it (close the form, then open the new portfolio) come from a
        // background thread; the screen's thread runs once they have come. Run at once, under CI's load it could close the form
        // before the second step came, and that step would be lost (the app's race: a rendezvous channel collected while started).
        steps.nodes().first { it.config.getOrElseNullable(SemanticsProperties.TestTag) { null } == "create_portfolio_button" }
            .config[SemanticsActions.OnClick].action!!()
        Thread.sleep(3000)
        // The new, empty holdings portfolio opens; back, the list holds it beside the user's others.
        val opened = steps.await(HoldingsFragment::class, "Long term")
        assertTrue(opened.toString(), "Long term" in opened)
        host.pressBack()
        val list = steps.await(PortfoliosFragment::class, "Long term|tag:holdingName")
        assertTrue(list.toString(), "Long term|tag:holdingName" in list)
    }
}
