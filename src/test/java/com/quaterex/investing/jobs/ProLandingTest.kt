package com.quaterex.investing.jobs

import android.app.Application
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import app.login.model.AuthRepository
import app.offline.WebPaywallBridge
import com.quaterex.investing.pro.landings.activity.ProPurchaseActivity
import com.quaterex.investing.ui.activities.LiveActivity
import com.quaterex.investing.ui.fragments.InstrumentFragment
import com.quaterex.investing.ui.fragments.containers.Container
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pro.navigation.AppNavigator
import run.AppHost
import user.UserState
import user.getUser
import user.isPro
import java.time.Duration

/**
 * A signed-in user follows the Pro landing link (screen=pro_lp): the Pro purchase
 * screen loads the landing page with the server's plans at the store's prices and trial; the page's yearly plan
 * starts the store's purchase flow, which the user leaves unpaid: the screen tells that the purchase failed and the
 * user is not Pro.
 */
@RunWith(RobolectricTestRunner::class)
class ProLandingTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val host = AppHost(app)

    @After
    fun tearDown() {
        host.close()
    }

    private fun webView(view: View): WebView? =
        view as? WebView ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { webView(group.getChildAt(it)) } }

    @Test
    fun theLandingShowsThePlansAndThePurchaseEndsUnpaid() {
        val job = MainScope().launch { KoinJavaComponent.get<AuthRepository>(AuthRepository::class.java).login("alex@example.com", "stub-pass-1") }
        repeat(100) { if (!job.isCompleted) host.idle(Duration.ofMillis(100)) }
        val top = host.run(host.linkIntent("https://markets.example/apps?screen=pro_lp&feature=fair_value")) {
            it is ProPurchaseActivity && webView(it.window.decorView) != null
        } as ProPurchaseActivity
        val page = webView(top.window.decorView)!!
        val url = Uri.parse(shadowOf(page).lastLoadedUrl)
        assertEquals(url.toString(), listOf("9.99", "89.99", "$", "7"),
            listOf("discount_monthly", "discount_yearly", "currency", "trial").map { url.getQueryParameter(it) })

        // The page's script hands the plan the user picks to the app's bridge.
        (shadowOf(page).getJavascriptInterface("Android") as WebPaywallBridge).onSubmitClick("yearly")
        assertNotNull(host.run(null) { "purchase failed. response code is 1" in ScreenText.texts(top.window.decorView) })
        assertFalse(KoinJavaComponent.get<UserState>(UserState::class.java).getUser().isPro())
    }

    /** A purchase made from an instrument's page ends as the Pro screen's navigator leaves it: on that instrument's page. */
    @Test
    fun aPurchaseFromAnInstrumentGoesBackToIt() {
        val main = host.run(host.launcherIntent()) { it is LiveActivity && it.tabManager?.currentFragment != null }!!
        KoinJavaComponent.get<AppNavigator>(AppNavigator::class.java).openNewsOrGalroZa(main, null, 1L)
        val instrument = host.run(null, Duration.ofSeconds(20)) {
            it !== main && ((it as? LiveActivity)?.tabManager?.currentFragment as? Container)?.currentFragment is InstrumentFragment
        } as LiveActivity
        assertEquals(1L, (instrument.tabManager.currentFragment as Container).currentFragment!!.requireArguments().getLong("item_id"))
    }
}
