package com.quaterex.investing.jobs

import android.app.Application
import app.welbevio.repository.CurrencyRepository
import com.quaterex.investing.ui.activities.LiveActivity
import com.quaterex.investing.ui.fragments.containers.CryptoContainer
import com.quaterex.investing.ui.fragments.datafragments.CryptoPagerFragment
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
 * Job 18 (plan/jobs.md): the Coins tab, the app's first screen, lists the stub server's coins (screen 83), priced in the
 * currency the user chose (here the euro), also once live prices stream.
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
        // The euro (17), kept as the coins list's currency dialog keeps the user's choice.
        val chosen = MainScope().launch { KoinJavaComponent.get<CurrencyRepository>(CurrencyRepository::class.java).setSelectedCurrencyId(17) }
        host.run(null) { chosen.isCompleted }
        val main = host.run(host.launcherIntent()) { it is LiveActivity && it.tabManager?.currentFragment != null } as LiveActivity
        // A signed-out user first gets the sign-up interstitial over the coins; back closes it.
        host.pressBack()
        host.idle(Duration.ofMillis(3000))

        val tab = main.tabManager.currentFragment as CryptoContainer
        assertTrue(tab.currentFragment is CryptoPagerFragment)
        val shown = ScreenText.texts(main.tabManager.requireView())
        // stubs/server/data/stubserver/instruments.json: the crypto pairs, by name.
        assertTrue(shown.toString(), shown.any { it.contains("Bitcoin") })
        assertTrue(shown.toString(), shown.any { it.contains("Ethereum") })
        // Bitcoin's 64,250 US dollars, in euros (0.9215 each), after some live ticks.
        host.idle(Duration.ofMillis(2000))
        val prices = ScreenText.texts(main.tabManager.requireView())
        assertTrue(prices.toString(), prices.any { it.startsWith("59,") } && prices.none { it.startsWith("64,") })
    }
}
