package com.quaterex.investing.jobs

import android.app.Application
import com.quaterex.investing.TestInvestingApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import run.AppHost

/** The ads rule (app.ads.UserAdsVisibility): a Pro user gets no ad where an unpaid one gets the footer banner. */
@RunWith(RobolectricTestRunner::class)
class ProUserAdsTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val host = AppHost(app)

    @After
    fun tearDown() {
        host.close()
    }

    @Test
    fun aProUserGetsNoAd() {
        (app as TestInvestingApplication).server.grantPermission("alex@example.com", "pro")
        assertEquals(emptyList<String>(), AdsTest.footerAds(host))
    }
}
