package com.quaterex.investing.jobs

import android.app.Application
import com.quaterex.investing.features.webview.WebViewActivity
import com.quaterex.investing.ui.activities.LiveActivity
import com.quaterex.investing.ui.fragments.CurrencyCalculatorFragment
import com.quaterex.investing.ui.fragments.containers.GeneralContainer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import run.AppHost

/**
 * The app started from a link (as a browser sends it) goes through the splash to the main
 * screen, and the link's handler opens the screen it names; a link that no handler claims opens in the app's web view.
 */
@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val host = AppHost(app)

    @After
    fun tearDown() {
        host.close()
    }

    @Test
    fun aScreenLinkOpensItsScreen() {
        val main = host.run(host.linkIntent("https://markets.example/apps?screen=currency_converter")) {
            it is LiveActivity && it.tabManager?.currentFragment != null
        } as LiveActivity
        // Through the splash, which loads the metadata, to the main screen, which opens the converter with its currencies.
        assertEquals(listOf("SplashSplitter", "SplashActivity", "LiveActivity"), host.started.map { it.javaClass.simpleName }.distinct())
        val screen = host.waitFor({ (main.tabManager.currentFragment as? GeneralContainer)?.currentFragment }) {
            it is CurrencyCalculatorFragment && it.view != null && ScreenText.texts(it.requireView()).containsAll(listOf("BTC", "USD"))
        }
        assertTrue(screen.toString(), screen is CurrencyCalculatorFragment && ScreenText.texts(screen.requireView()).containsAll(listOf("BTC", "USD")))
    }

    @Test
    fun aLinkNoScreenClaimsOpensInTheWebView() {
        val top = host.run(host.linkIntent("https://markets.example/apps?screen=no_such_screen")) { it is WebViewActivity }
        assertTrue(top is WebViewActivity)
        assertTrue(host.started.any { it is LiveActivity })
    }
}
