package app.fairvalue9

import app.analytics4.SessionManager
import app.callbacks5.StripVisibility
import app.edition2.LanguageSettings
import app.preferences.storage.AppPreferences
import common.settings.RemoteConfigKey
import common.settings.SettingValueReader
import user.UserPurchaseSettings

/**
 * Decides whether the Fair Value strip should appear and manages the session-based
 * hide counter.
 */
class FairValueStripVisibility(
    private val remoteConfigRepository: SettingValueReader,
    private val languageManager: LanguageSettings,
    private val userPurchaseSettings: UserPurchaseSettings,
    private val sessionManager: SessionManager,
    private val prefsManager: AppPreferences,
) : StripVisibility {

    private val maxSessionNumber: Int
        get() = remoteConfigRepository.getInt(RemoteConfigKey.MAX_SESSION_NUMBER_FAIR_VALUE_STRIP_HIDDEN)

    /**
     * Reading this can write: once the hide window has passed, the stored session is deleted.
     */
    private val isHiddenForSessions: Boolean
        get() {
            val hiddenOnSession = prefsManager.getInt(
                PREFS_KEY_HIDDEN_ON_SESSION,
                NO_VALUE,
            )
            val maxSessions = maxSessionNumber
            // A limit of zero or less turns hiding off. Any stored session is then ignored but
            // kept.
            if (maxSessions > 0 && hiddenOnSession != NO_VALUE) {
                val currentSession = sessionManager.getSessionCount()
                val keepHiddenFor = maxSessionNumber
                // Example: hidden on session 5 with a limit of 3 means sessions 5 to 8 stay hidden
                // (8 - 5 = 3). Session 9 shows the strip and clears the key.
                if (currentSession - hiddenOnSession <= keepHiddenFor) {
                    return true
                }
                prefsManager.remove(PREFS_KEY_HIDDEN_ON_SESSION)
            }
            return false
        }

    /**
     * Records the current session as the session in which the strip was hidden. This value
     * keeps the strip hidden for the configured number of following sessions.
     */
    fun recordHideSession() {
        // Hides are not recorded while the limit is zero or less.
        if (maxSessionNumber > 0) {
            prefsManager.putInt(
                PREFS_KEY_HIDDEN_ON_SESSION,
                sessionManager.getSessionCount(),
            )
        }
    }

    /**
     * Returns true only for stocks when all visibility conditions are satisfied:
     * - Tracking is not enabled for the current language.
     * - The user purchase settings allow a purchase.
     * - The strip is not currently hidden due to a prior user dismissal.
     */
    override fun shouldShowFairValueStrip(isStock: Boolean): Boolean =
        isStock &&
            !languageManager.isTrackingEnabled() &&
            userPurchaseSettings.isStorePurchaseEnabled() &&
            !isHiddenForSessions

    private companion object {
        const val PREFS_KEY_HIDDEN_ON_SESSION = "pref_number_of_sessions_fair_value_strip_is_hidden"
        /**
         * Marks that no hide was ever recorded, or that it was cleared.
         */
        const val NO_VALUE = -1
    }
}
