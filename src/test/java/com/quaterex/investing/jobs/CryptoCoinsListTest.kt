package com.quaterex.investing.jobs

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.children
import com.quaterex.investing.ui.activities.LiveActivity
import com.quaterex.investing.ui.fragments.containers.CryptoContainer
import com.quaterex.investing.ui.fragments.datafragments.CryptoPagerFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import run.AppHost
import java.time.Duration

/**
 * The Coins tab, the app's first screen, lists the stub server's coins (screen 83) in US dollars;
 * the price column's header opens the currency dialog, and the euro picked there reprices the rows, also once live
 * prices stream.
 */
@RunWith(RobolectricTestRunner::class)
class CryptoCoinsListTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val host = AppHost(app)

    @After
    fun tearDown() {
        host.close()
    }

    @Test
    fun coinsTabListsTheServersCoinsInTheChosenCurrency() {
        val main = host.run(host.launcherIntent()) { it is LiveActivity && it.tabManager?.currentFragment != null } as LiveActivity
        // A signed-out user first gets the sign-up interstitial over the coins; back closes it.
        host.pressBack()

        val tab = main.tabManager.currentFragment as CryptoContainer
        assertTrue(tab.currentFragment is CryptoPagerFragment)
        val shown = host.waitFor({ ScreenText.texts(main.tabManager.requireView()) }) { s -> listOf("Bitcoin", "Ethereum").all { c -> s.any { it.contains(c) } } && s.any { it.startsWith("64,") } }
        // stubs/server/data/stubserver/instruments.json: the crypto pairs, by name.
        assertTrue(shown.toString(), shown.any { it.contains("Bitcoin") })
        assertTrue(shown.toString(), shown.any { it.contains("Ethereum") })
        assertTrue(shown.toString(), shown.any { it.startsWith("64,") })
        // The coin's name reads on the list in the app's theme (it took the light theme's text on the dark list).
        assertTrue(ScreenText.labelContrast(ScreenText.nodes().first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { "Bitcoin" in it.text } }) > 3)
        tap("priceColumnHeader")
        tap("EUR")
        // Bitcoin's 64,250 US dollars, in euros (0.9215 each), also after some live ticks.
        host.waitFor({ ScreenText.texts(main.tabManager.requireView()) }) { p -> p.any { it.startsWith("59,") } }
        host.idle(Duration.ofMillis(2000))
        val prices = ScreenText.texts(main.tabManager.requireView())
        assertTrue(prices.toString(), prices.any { it.startsWith("59,") } && prices.none { it.startsWith("64,") })
    }

    /**
     * Taps the Compose node tagged [tag] once it shows. The currency dialog is a window of its own, which a device lays
     * out on each frame as the host does the activity's: its list's rows come with that layout.
     */
    private fun tap(tag: String) {
        fun layOut(v: View?): Unit = if (v is ViewRootForTest) v.measureAndLayoutForTest() else (v as? ViewGroup)?.children?.forEach(::layOut) ?: Unit
        val node = host.waitFor({
            layOut(ShadowDialog.getLatestDialog()?.window?.decorView)
            ScreenText.nodes().firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
        }) { it != null }!!
        generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        host.idle(Duration.ofMillis(500))
    }
}
