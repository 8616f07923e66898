package com.quaterex.investing.jobs

import android.app.Application
import android.app.Activity
import android.view.View
import android.widget.TextView
import app.login.model.AuthRepository
import app.subscription.ui.PurchaseFragment2
import app.subscription.ui.PurchaseSubscriptionFragment
import com.quaterex.investing.R
import com.quaterex.investing.ui.activities.LiveActivity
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
import run.AppHost
import user.UserState
import user.isSubscribed

/**
 * A signed-in user without a subscription follows the ad-free link (screen=ads_free_lp);
 * the ad-free purchase screen opens in the current tab with the server's plans at the store's prices (the monthly
 * card its price, the yearly card its price a month and the deal it saves), and a tap on the yearly plan runs the
 * store's purchase flow, which the user leaves unpaid: the screen tells that it went wrong and the user stays
 * without a subscription.
 */
@RunWith(RobolectricTestRunner::class)
class AdFreeTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val host = AppHost(app)

    @After
    fun tearDown() {
        host.close()
    }

    /** A plan card's price and the currency sign before its "a month" text. */
    private fun price(screen: PurchaseFragment2, card: Int): List<String> = screen.requireView().findViewById<View>(card).let {
        listOf(it.findViewById<TextView>(R.id.purchase_price).text.toString(), it.findViewById<TextView>(R.id.purchase_currency).text.take(1).toString())
    }

    @Test
    fun theAdFreeLinkShowsThePlansAndThePurchaseEndsUnpaid() {
        val job = MainScope().launch { KoinJavaComponent.get<AuthRepository>(AuthRepository::class.java).login("alex@example.com", "stub-pass-1") }
        host.waitFor({ job.isCompleted }) { it }
        fun plans(activity: Activity) = ((activity as? LiveActivity)?.tabManager?.currentFragment as? Container)?.currentFragment
            .let { it as? PurchaseSubscriptionFragment }?.childFragmentManager?.fragments?.filterIsInstance<PurchaseFragment2>()?.singleOrNull()
        val main = host.run(host.linkIntent("https://markets.example/apps?screen=ads_free_lp")) {
            plans(it)?.view?.let { view -> "2.99" in ScreenText.texts(view) } == true
        } as LiveActivity
        val screen = plans(main)!!
        assertEquals(listOf("2.99", "$"), price(screen, R.id.purchase_monthly_card_layout))
        assertEquals(listOf("2.00", "$"), price(screen, R.id.purchase_yearly_card_layout))
        assertEquals("-33%", screen.requireView().findViewById<TextView>(R.id.purchase_save_percent).text.toString())

        host.touch(screen.requireView().findViewById<View>(R.id.purchase_yearly_card_layout).findViewById(R.id.purchase_layout_button))
        assertNotNull(host.run(null) { "Something went wrong, please try again" in ScreenText.texts(main.window.decorView) })
        assertFalse(isSubscribed(KoinJavaComponent.get<UserState>(UserState::class.java).user))
    }
}
