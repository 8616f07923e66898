package com.quaterex.investing.jobs

import android.app.Application
import com.quaterex.investing.ui.activities.LiveActivity
import com.quaterex.investing.ui.fragments.containers.CryptoContainer
import com.quaterex.investing.ui.fragments.datafragments.CryptoPagerFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import run.AppHost
import java.time.Duration

/** Job 18 (plan/jobs.md): the Coins tab, the app's first screen, lists the stub server's coins (screen 83). */
@RunWith(RobolectricTestRunner::class)
class CryptoCoinsListTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val host = AppHost(app)

    @After
    fun tearDown() {
        host.close()
    }

    @Test
    fun coinsTabListsTheServersCoins() {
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
    }
}
