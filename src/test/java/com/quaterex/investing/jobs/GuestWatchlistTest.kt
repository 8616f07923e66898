package com.quaterex.investing.jobs

import android.app.Application
import android.view.MotionEvent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.watchlist.ui3.GuestWatchlistFragment
import app.watchlist.update.UpdateGuestWatchlistUseCase
import com.quaterex.investing.R
import com.quaterex.investing.ui.activities.LiveActivity
import com.quaterex.investing.ui.activities.SearchActivity
import com.quaterex.investing.ui.fragments.containers.PortfolioContainer
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import run.AppHost
import java.time.Duration

/**
 * Signed out, the Watchlist tab opens the guest watchlist; the stub server holds no
 * guest symbols for a new device, so it shows the start-tracking promo with its add-symbol and holdings buttons. Once
 * the guest's list holds Solana, the tab shows it with the news about it, not the other symbols' news, and the bar's add
 * button opens the symbol search.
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
    fun signedOutWatchlistTabShowsTheGuestPromoThenItsSymbolsNews() {
        val main = host.run(host.launcherIntent()) { it is LiveActivity && it.tabManager?.currentFragment != null } as LiveActivity
        main.tabManager.requireView().findViewById<android.view.ViewGroup>(R.id.llBottomNavigation).getChildAt(3).performClick()
        host.idle(Duration.ofMillis(3000))

        val tab = main.tabManager.currentFragment as PortfolioContainer
        assertTrue(tab.currentFragment is GuestWatchlistFragment)
        val shown = host.waitFor({ ScreenText.texts(main.tabManager.requireView()) }) { it.containsAll(listOf("tag:guestWatchlistContainer", "tag:addSymbol", "tag:createHoldings")) }
        assertTrue(shown.toString(), "tag:guestWatchlistContainer" in shown)
        assertTrue(shown.toString(), "tag:addSymbol" in shown)
        assertTrue(shown.toString(), "tag:createHoldings" in shown)

        // SOL/USD, saved as the guest's add-symbol search saves it; the tab reloads when the user comes back to it.
        val saved = MainScope().launch { KoinJavaComponent.get<UpdateGuestWatchlistUseCase>(UpdateGuestWatchlistUseCase::class.java).execute("My Watchlist", "13") }
        host.run(null) { saved.isCompleted }
        main.tabManager.requireView().findViewById<android.view.ViewGroup>(R.id.llBottomNavigation).getChildAt(0).performClick()
        host.idle(Duration.ofMillis(500))
        main.tabManager.requireView().findViewById<android.view.ViewGroup>(R.id.llBottomNavigation).getChildAt(3).performClick()
        var news = emptyList<String>()
        host.run(null) {
            ScreenText.nodes().firstOrNull { SemanticsActions.ScrollBy in it.config }?.let { it.config[SemanticsActions.ScrollBy].action!!(0f, 1000f) }
            news = ScreenText.texts(main.tabManager.requireView())
            "Solana leads altcoin rebound" in news
        }
        assertTrue(news.toString(), "Solana leads altcoin rebound" in news && "Euro edges higher as inflation data cools" !in news)

        // The bar's add button, touched where it shows, opens the symbol search.
        val add = ScreenText.nodes().first { it.config.getOrNull(SemanticsProperties.TestTag) == "toolbarAddSymbol" }.boundsInWindow.center
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) main.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, add.x, add.y, 0))
        assertTrue(host.run(null, Duration.ofSeconds(10)) { it is SearchActivity } is SearchActivity)
    }
}
