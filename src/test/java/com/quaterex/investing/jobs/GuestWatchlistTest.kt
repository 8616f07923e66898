package com.quaterex.investing.jobs

import android.app.Application
import app.watchlist.ui3.GuestWatchlistFragment
import com.quaterex.investing.R
import com.quaterex.investing.ui.activities.LiveActivity
import com.quaterex.investing.ui.fragments.containers.PortfolioContainer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import run.AppHost
import java.time.Duration

/**
 * Job 73 (plan/jobs.md): signed out, the Watchlist tab opens the guest watchlist; the stub server holds no
 * guest symbols for a new device, so it shows the start-tracking promo with its add-symbol and holdings buttons.
 */
@RunWith(RobolectricTestRunner::class)
class GuestWatchlistTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val host = AppHost(app)

    @After
    fun tearDown() {
        host.close()
    }

    @Test
    fun signedOutWatchlistTabShowsTheGuestPromo() {
        val main = host.run(host.launcherIntent()) { it is LiveActivity && it.tabManager?.currentFragment != null } as LiveActivity
        main.tabManager.requireView().findViewById<android.view.ViewGroup>(R.id.llBottomNavigation).getChildAt(3).performClick()
        host.idle(Duration.ofMillis(3000))

        val tab = main.tabManager.currentFragment as PortfolioContainer
        assertTrue(tab.currentFragment is GuestWatchlistFragment)
        val shown = ScreenText.texts(main.tabManager.requireView())
        assertTrue(shown.toString(), "tag:guestWatchlistContainer" in shown)
        assertTrue(shown.toString(), "tag:addSymbol" in shown)
        assertTrue(shown.toString(), "tag:createHoldings" in shown)
    }
}
