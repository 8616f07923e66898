package com.quaterex.investing.jobs

import android.app.Application
import android.view.ViewGroup
import com.quaterex.investing.R
import com.quaterex.investing.ui.activities.LiveActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import run.AppHost

/**
 * Job 82 (plan/jobs.md): signed out, the empty guest watchlist suggests the trending symbols the server lists, as many
 * as the remote setting trending_symbols_cap allows (its default, 0, shows none; the remote config's service holds 3).
 */
@RunWith(RobolectricTestRunner::class)
class TrendingSymbolsTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val host = AppHost(app)

    @After
    fun tearDown() {
        host.close()
    }

    @Test
    fun theEmptyWatchlistSuggestsTrendingSymbols() {
        val main = host.run(host.launcherIntent()) { it is LiveActivity && it.tabManager?.currentFragment != null } as LiveActivity
        main.tabManager.requireView().findViewById<ViewGroup>(R.id.llBottomNavigation).getChildAt(3).performClick()
        host.run(null) { "tag:trendingSymbol:11" in ScreenText.texts(main.window.decorView) }

        val shown = ScreenText.texts(main.window.decorView)
        assertTrue(shown.toString(), "tag:fennoTecSection" in shown)
        // The server's trending list (screen 999) in its order, each row with its star to add it to a watchlist.
        assertTrue(shown.toString(), listOf("tag:trendingSymbol:1", "tag:trendingSymbol:11") == shown.filter { it.startsWith("tag:trendingSymbol:") }.take(2))
        assertTrue(shown.toString(), "BTC/USD" in shown)
    }
}
