package com.quaterex.investing.jobs

import android.app.Application
import app.login.model.AuthRepository
import app.subscription.ui.PurchaseFragment2
import app.subscription.ui.PurchaseSubscriptionFragment
import com.quaterex.investing.ui.activities.LiveActivity
import com.quaterex.investing.ui.fragments.containers.Container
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
 * Job 117 (plan/jobs.md): a signed-in user without a subscription follows the ad-free link (screen=ads_free_lp);
 * the ad-free purchase screen opens in the current tab with the server's plans (monthly and yearly cards).
 */
@RunWith(RobolectricTestRunner::class)
class AdFreeTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val host = AppHost(app)

    @After
    fun tearDown() {
        host.close()
    }

    @Test
    fun theAdFreeLinkOpensThePurchaseScreen() {
        val job = MainScope().launch { KoinJavaComponent.get<AuthRepository>(AuthRepository::class.java).login("alex@example.com", "stub-pass-1") }
        repeat(100) { if (!job.isCompleted) host.idle(Duration.ofMillis(100)) }
        val main = host.run(host.linkIntent("https://markets.example/apps?screen=ads_free_lp")) {
            it is LiveActivity && (it.tabManager?.currentFragment as? Container)?.currentFragment is PurchaseSubscriptionFragment
        } as LiveActivity
        host.idle(Duration.ofSeconds(3))
        val screen = (main.tabManager.currentFragment as Container).currentFragment as PurchaseSubscriptionFragment
        assertTrue(screen.childFragmentManager.fragments.any { it is PurchaseFragment2 })
    }
}
