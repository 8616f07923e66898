package onboarding.prefs

import app.core.LaunchCounter
import app.onboarding.interstitial.OnboardingDestination
import app.preferences.storage.AppPreferences

class OnboardingPrefs(
    private val prefsManager: AppPreferences,
    private val sessionsCounter: LaunchCounter
) {
    /**
     * Marks onboarding dialog of type #interstitialType as shown.
     */
    fun markInterstitialShown(interstitialType: OnboardingDestination) {
        // Stores the launch count at the moment of showing, keyed by the destination's runtime
        // class name. All instances of one class share an entry, and renaming the class loses its
        // history.
        prefsManager.putInt(
            INTERSTITIAL_HISTORY_PREFIX + interstitialType::class.java.name,
            sessionsCounter.getLaunchCount()
        )
    }

    /**
     * Sets the skip onboarding flag.
     */
    fun setSkipOnboarding() {
        prefsManager.putBoolean(SKIP_ONBOARDING, true)
    }

    /**
     * Returns the result of consuming the flag to check if the user decided to skip onboarding or not.
     * Flag is reset to false.
     */
    fun consumeSkipOnboarding(): Boolean {
        // Read, then cleared. A second call returns false until setSkipOnboarding runs again.
        val skip = prefsManager.getBoolean(SKIP_ONBOARDING, false)
        prefsManager.putBoolean(SKIP_ONBOARDING, false)
        return skip
    }

    /**
     * @returns Whether the user has seen a dialog of type #interstitialType in current or previous sessions
     */
    fun wasInterstitialShown(interstitialType: OnboardingDestination): Boolean {
        // Any stored launch count, including 0, counts as shown. Only a missing key yields -1.
        return readShownSession(interstitialType) != -1
    }

    private fun readShownSession(interstitialType: OnboardingDestination): Int {
        val interstitialPrefKey = INTERSTITIAL_HISTORY_PREFIX + interstitialType::class.java.name
        val fallbackValue = -1 // -1 marks a type that was never shown
        return prefsManager.getInt(interstitialPrefKey, fallbackValue)
    }

    companion object {
        private const val INTERSTITIAL_HISTORY_PREFIX = "pref_onboarding_history_key_"
        private const val SKIP_ONBOARDING = "pref_onboarding_skip_key"
    }
}
