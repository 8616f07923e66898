package com.quaterex.investing.jobs

import android.app.Application
import com.quaterex.investing.pro.landings.activity.ProPurchaseActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pro.purchase.ProPurchaseFragment
import run.AppHost
import java.time.Duration

/**
 * Jobs 116 and 115 (plan/jobs.md): the Pro landing link (screen=pro_lp) opens the Pro purchase screen over the main
 * screen. This host has no Play Store, so the store's plans never load and the screen offers to reload them.
 */
@RunWith(RobolectricTestRunner::class)
class ProLandingTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val host = AppHost(app)

    @After
    fun tearDown() {
        host.close()
    }

    @Test
    fun theProLandingLinkOpensThePurchaseScreen() {
        val top = host.run(host.linkIntent("https://markets.example/apps?screen=pro_lp&feature=fair_value")) {
            it is ProPurchaseActivity
        } as ProPurchaseActivity
        host.idle(Duration.ofSeconds(3))
        val screen = top.supportFragmentManager.fragments.filterIsInstance<ProPurchaseFragment>().single()
        val texts = ScreenText.texts(screen.requireView())
        assertTrue(texts.toString(), texts.any { it.contains("reload") })
    }
}
