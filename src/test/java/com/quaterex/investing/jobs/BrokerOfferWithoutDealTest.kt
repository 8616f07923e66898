package com.quaterex.investing.jobs

import android.app.Application
import app.login.model.AuthRepository
import app.onboarding.interstitial.OnboardingDestination
import com.quaterex.investing.ui.activities.LiveActivity
import instrument.overview.InstrumentOverviewFragment
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import onboarding.prefs.OnboardingPrefs
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import run.AppHost

/**
 * The broker offer for a user with no broker deal (the stub server's first user): signed in as the sign-in screen
 * does, the user opens an instrument by its link. The main screen, coming back, opens the broker offer interstitial
 * (signed in, no Pro types), whose get_user_data carries no deal, so it closes while its tab still starts it: no offer
 * shows, nothing throws, and the instrument page opens. The local stub server's answer mostly lands before the offer's
 * first frame (a phone's screen, drawn for real) has let it start: then its close comes inside the tab's transaction.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class BrokerOfferWithoutDealTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val host = AppHost(app)

    @Before
    fun setUp() {
        host.run(host.launcherIntent()) { it is LiveActivity && it.tabManager?.currentFragment != null }
    }

    @After
    fun tearDown() {
        host.close()
    }

    @Test
    fun theOfferClosesAsItStarts() {
        val auth = KoinJavaComponent.get<AuthRepository>(AuthRepository::class.java)
        val login = MainScope().launch { auth.login("alex@example.com", "stub-pass-1") }
        host.waitFor({ login.isCompleted }) { it }

        assertTrue(InstrumentLink.open(host, 1, "overview") is InstrumentOverviewFragment)
        assertTrue(KoinJavaComponent.get<OnboardingPrefs>(OnboardingPrefs::class.java).wasInterstitialShown(OnboardingDestination.Broker))
    }
}
