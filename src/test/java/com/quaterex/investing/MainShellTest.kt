package com.quaterex.investing

import android.app.Application
import app.currency.navigation.CurrencyCalculatorNavigator
import app.drawer.MoreMenuFragment
import com.quaterex.investing.ui.activities.LiveActivity
import com.quaterex.investing.ui.fragments.CurrencyCalculatorFragment
import com.quaterex.investing.ui.fragments.containers.CryptoContainer
import com.quaterex.investing.ui.fragments.containers.CryptoNewsContainer
import com.quaterex.investing.ui.fragments.containers.CurrencyConverterContainer
import com.quaterex.investing.ui.fragments.containers.GeneralContainer
import com.quaterex.investing.ui.fragments.containers.PortfolioContainer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.koin.java.KoinJavaComponent
import run.AppHost
import java.time.Duration

/** The main shell: the five bottom tabs, switching between them, and back within a tab and across tabs. */
@RunWith(RobolectricTestRunner::class)
class MainShellTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val host = AppHost(app)
    private lateinit var main: LiveActivity

    @Before
    fun setUp() {
        main = host.run(host.launcherIntent()) { it is LiveActivity && it.tabManager?.currentFragment != null } as LiveActivity
    }

    @After
    fun tearDown() {
        host.close()
    }

    private fun tapTab(index: Int) {
        main.tabManager.requireView().findViewById<android.view.ViewGroup>(R.id.llBottomNavigation).getChildAt(index).performClick()
        host.idle(Duration.ofMillis(500))
    }

    private val current get() = main.tabManager.currentFragment

    @Test
    fun theFiveTabsOpenTheirContainersAndBackReturnsThroughThem() {
        assertTrue(current is CryptoContainer)
        tapTab(1)
        assertTrue(current is CryptoNewsContainer)
        tapTab(3)
        assertTrue(current is PortfolioContainer)
        tapTab(2)
        assertTrue(current is CurrencyConverterContainer)
        tapTab(4)
        val more = current as GeneralContainer
        assertTrue(more.currentFragment is MoreMenuFragment)

        // A More-menu screen opens inside the More tab; back closes it, then goes back to the tab before.
        KoinJavaComponent.get<CurrencyCalculatorNavigator>(CurrencyCalculatorNavigator::class.java).openCalculator()
        host.idle(Duration.ofMillis(500))
        assertTrue(more.currentFragment is CurrencyCalculatorFragment)
        host.pressBack()
        assertTrue(more.currentFragment is MoreMenuFragment)
        host.pressBack()
        assertTrue(current is CurrencyConverterContainer)

        // Back goes on through the tabs visited (portfolio, news, coins), closes what the coins tab shows over its
        // pager (the sign-up interstitial a signed-out user gets at the start), and from the first one leaves the app.
        host.pressBack()
        assertTrue(current is PortfolioContainer)
        repeat(4) { if (!main.isFinishing) host.pressBack() }
        assertTrue(main.isFinishing)
    }
}
