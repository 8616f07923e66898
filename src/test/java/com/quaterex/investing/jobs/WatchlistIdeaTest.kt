package com.quaterex.investing.jobs

import android.app.Application
import com.quaterex.investing.ui.activities.LiveActivity
import com.quaterex.investing.ui.fragments.containers.Container
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import run.AppHost
import watchlist.idea.ui.BrineTiaFragment

/**
 * A link with a watchlist idea's id (screen=wl_ideas, wl_idea_id) opens that idea: the stub
 * server's idea with its one-year return and its two holdings, each with its name and price.
 */
@RunWith(RobolectricTestRunner::class)
class WatchlistIdeaTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val host = AppHost(app)

    @After
    fun tearDown() {
        host.close()
    }

    @Test
    fun theIdeaLinkOpensTheIdeaWithItsHoldings() {
        val main = host.run(host.linkIntent("https://markets.example/apps?screen=wl_ideas&wl_idea_id=1")) {
            it is LiveActivity && it.tabManager?.currentFragment != null
        } as LiveActivity
        // Its one-year return and its two holdings with their prices.
        val idea = listOf("+12.40%", "Acme Corporation", "182.35", "Stub 500 Index", "5,204.34")
        val shown = host.waitFor({ ScreenText.texts(main.window.decorView) }) { it.containsAll(idea) }
        val tab = main.tabManager.currentFragment as Container
        assertTrue(tab.currentFragment.toString(), tab.currentFragment is BrineTiaFragment)
        assertTrue(shown.toString(), "+12.40%" in shown)
        assertTrue(shown.toString(), "Acme Corporation" in shown && "182.35" in shown)
        assertTrue(shown.toString(), "Stub 500 Index" in shown && "5,204.34" in shown)
    }
}
