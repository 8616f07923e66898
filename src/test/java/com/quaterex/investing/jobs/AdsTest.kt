package com.quaterex.investing.jobs

import android.app.Application
import android.widget.FrameLayout
import app.login.model.AuthRepository
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.quaterex.investing.R
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import run.AppHost
import java.time.Duration

/**
 * Ads. A signed-in user without a subscription gets the footer banner under ACME's page: the
 * app places an ad view for the banner's ad unit from the metadata's settings (the ad SDK's stand-in fills none).
 */
@RunWith(RobolectricTestRunner::class)
class AdsTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val host = AppHost(app)

    @After
    fun tearDown() {
        host.close()
    }

    @Test
    fun anUnpaidUserGetsTheFooterBanner() {
        assertEquals(listOf("/1000/stub/banner_320x50"), footerAds(host) { it.isNotEmpty() })
    }

    companion object {
        /** Signs alex in, opens ACME's page and gives the ad unit of each ad view in the main screen's footer banner, once they pass [shows]. */
        fun footerAds(host: AppHost, shows: (List<String>) -> Boolean = { true }): List<String> {
            val job = MainScope().launch { KoinJavaComponent.get<AuthRepository>(AuthRepository::class.java).login("alex@example.com", "stub-pass-1") }
            host.waitFor({ job.isCompleted }) { it }
            val tab = InstrumentLink.open(host, 1, "overview")
            host.idle(Duration.ofSeconds(2))
            val footer = tab.requireActivity().findViewById<FrameLayout>(R.id.footerBannerContainer)
            return host.waitFor({ (0 until footer.childCount).map { footer.getChildAt(it) }.filterIsInstance<AdManagerAdView>().map { it.adUnitId } }, shows = shows)
        }
    }
}
