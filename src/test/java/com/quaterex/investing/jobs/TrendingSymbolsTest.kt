package com.quaterex.investing.jobs

import android.app.Application
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.minonix.ui.MinoNixFragment
import com.quaterex.investing.R
import com.quaterex.investing.ui.activities.LiveActivity
import com.quaterex.investing.ui.fragments.containers.Container
import interstitial.signup.ui.InterstitialSignUpFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import run.AppHost
import java.time.Duration

/**
 * Search explore's trending symbols block (the ActionCallback that searchui/SearchContent asks
 * for) lists the trending symbols the server lists, as many as the remote setting trending_symbols_cap allows (its
 * default, 0, shows none; the remote config's service holds 3), each row with its star to add it to a watchlist. The
 * watchlist's top bar keeps its banner slot for the image banner: the block is not drawn there.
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
    fun exploreListsTheTrendingSymbols() {
        val push = host.launcherIntent(mapOf("mmt" to "31", "from_push" to "true"))
        val main = host.run(push) { it is LiveActivity && it.tabManager?.currentFragment != null } as LiveActivity
        host.idle(Duration.ofSeconds(3))
        val tab = main.tabManager.currentFragment as Container
        if (tab.currentFragment is InterstitialSignUpFragment) host.pressBack()
        host.waitFor({ tab.currentFragment }) { it is MinoNixFragment }
        // The user scrolls the explore list until the trending symbols show (back up, where a fling went past them).
        fun trending() = ScreenText.nodes().filter { it.config.getOrNull(SemanticsProperties.TestTag)?.startsWith("trendingSymbol:") == true }
        host.run(null) {
            val list = ScreenText.nodes().firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == "searchExplorerContainer" }
            val shown = trending().any { it.boundsInWindow.height > 0 }
            if (!shown && list != null) {
                val above = trending().any { it.positionInWindow.y < list.boundsInWindow.top }
                list.config[SemanticsActions.ScrollBy].action!!(0f, if (above) -150f else 150f)
            }
            shown
        }
        // The server's trending list (screen 999) in its order, each row shown with its star.
        val rows = trending()
        assertTrue(rows.toString(), rows.take(2).map { it.config[SemanticsProperties.TestTag] } == listOf("trendingSymbol:1", "trendingSymbol:11"))
        assertTrue(rows.map { it.boundsInWindow }.toString(), rows.take(2).all { it.boundsInWindow.height > 0 && it.boundsInWindow.width > 0 })
        assertTrue("BTC/USD" in ScreenText.texts(main.window.decorView))
        // Each card's exchange line takes the colour the server gives its change, readable on the card.
        assertTrue(ScreenText.labelContrast(ScreenText.nodes().first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == "Forex" }) > 3)

        main.tabManager.requireView().findViewById<ViewGroup>(R.id.llBottomNavigation).getChildAt(3).performClick()
        val watchlist = host.waitFor({ ScreenText.texts(main.window.decorView) }) { "tag:guestWatchlistContainer" in it }
        assertTrue(watchlist.toString(), "tag:guestWatchlistContainer" in watchlist && "tag:fennoTecSection" !in watchlist)
    }
}
