/*
 * Keeps the personalized tracking consent flag and a last-show timestamp in AppPreferences under
 * the two keys declared below. The timestamp is the time provider's current milliseconds at the
 * moment of the call.
 */
package app.data.repositories

import app.preferences.storage.AppPreferences
import app.util3.TimeProvider

class PrefsTrackingConsentStorage(
    private val prefsManager: AppPreferences,
    private val dataTimeProvider: TimeProvider
) : TrackingConsentStorage {

    override fun setPersonalizedTrackingConsent(consent: Boolean) {
        prefsManager.putBoolean(PREF_PERSONALIZED_TRACKING_CONSENT, consent)
    }

    /**
     * Returns false until a value has been set.
     */
    override fun getPersonalizedTrackingConsent() =
        prefsManager.getBoolean(PREF_PERSONALIZED_TRACKING_CONSENT, false)

    override fun updateOneTrustLastShowTime() {
        val time = dataTimeProvider.getCurrentTimeMillis()
        prefsManager.putLong(PREF_ONE_TRUST_LAST_SHOW_TIME, time)
    }

    /**
     * Returns 0L until updateOneTrustLastShowTime has run.
     */
    override fun getOneTrustLastShowTime() =
        prefsManager.getLong(PREF_ONE_TRUST_LAST_SHOW_TIME, 0L)

}

const val PREF_PERSONALIZED_TRACKING_CONSENT =
    "pref_personalized_tracking_consent"
const val PREF_ONE_TRUST_LAST_SHOW_TIME = "pref_one_trust_last_show_time"
