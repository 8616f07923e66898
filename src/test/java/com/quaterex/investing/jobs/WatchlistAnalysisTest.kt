package com.quaterex.investing.jobs

import android.app.Application
import androidx.fragment.app.FragmentManager
import app.watchlist.analysis.WatchlistAnalysisFragment
import com.quaterex.investing.ui.activities.LiveActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import run.AppHost

/**
 * For a signed-in Pro user, the watchlist Pro analysis link of the stub user's "Tech watch"
 * watchlist (201: ACME, GLBX, STUB500) opens the analysis of its stocks (not the index) with the fair values that the
 * stub server works out from their prices and upsides: ACME 182.35 worth 205.14 (undervalued), GLBX 171.05 worth
 * 140.26 (overvalued).
 */
@RunWith(RobolectricTestRunner::class)
class WatchlistAnalysisTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val host = AppHost(app)

    @After
    fun tearDown() {
        host.close()
    }

    @Test
    fun theLinkOpensTheWatchlistsFairValues() {
        host.run(host.launcherIntent()) { it is LiveActivity && it.tabManager?.currentFragment != null }
        ProUser.signIn(host, app)

        val main = host.run(host.linkIntent("https://markets.example/apps?screen=watchlist_pro_analysis&portfolio_id=201")) {
            it is LiveActivity && analysis(it.supportFragmentManager) != null
        } as LiveActivity
        var shown = emptyList<String>()
        host.run(null) { shown = ScreenText.texts(analysis(main.supportFragmentManager)!!.requireView()); "140.26" in shown }
        assertEquals(listOf("Acme Corporation", "182.35", "205.14", "Undervalued", "Globex Motors", "171.05", "140.26", "Overvalued"),
            shown.dropWhile { it != "Acme Corporation" })
    }

    private fun analysis(manager: FragmentManager): WatchlistAnalysisFragment? = manager.fragments.firstNotNullOfOrNull {
        it as? WatchlistAnalysisFragment ?: analysis(it.childFragmentManager)
    }
}
