package com.quaterex.investing.jobs

import android.app.Application
import android.content.Context
import androidx.preference.PreferenceManager
import app.data.repositories.PREF_ONE_TRUST_LAST_SHOW_TIME
import app.data.repositories.PREF_PERSONALIZED_TRACKING_CONSENT
import app.data.repositories.TrackingConsentStorage
import com.quaterex.investing.ui.activities.LiveActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import run.AppHost

/**
 * With the consent pop-up on (a remote setting, here the app's stored override, which the first
 * start's remote-config load takes in), the next start waits for the consent platform and takes the personalised-ads
 * consent from the user's stored choice (here given, by a user who has seen the banner before).
 */
@RunWith(RobolectricTestRunner::class)
class ConsentTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val host = AppHost(app)

    @After
    fun tearDown() {
        host.close()
    }

    @Test
    fun theStartTakesTheConsentFromTheUsersChoice() {
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putBoolean("enable_one_trust_pop_up", true)
            .putLong(PREF_ONE_TRUST_LAST_SHOW_TIME, System.currentTimeMillis() - 86_400_000L)
            .putBoolean(PREF_PERSONALIZED_TRACKING_CONSENT, false)
            .commit()
        app.getSharedPreferences("onetrust_consent", Context.MODE_PRIVATE).edit().putInt("STACK42", 1).commit()

        val consent = KoinJavaComponent.get<TrackingConsentStorage>(TrackingConsentStorage::class.java)
        assertNotNull(host.run(host.launcherIntent()) { it is LiveActivity && it.tabManager?.currentFragment != null })
        assertFalse(consent.getPersonalizedTrackingConsent())

        host.close()
        assertNotNull(host.run(host.launcherIntent()) { it is LiveActivity && it.tabManager?.currentFragment != null })
        assertTrue(consent.getPersonalizedTrackingConsent())
    }
}
