/*
 * Decides whether the overvalued and undervalued top lists start expanded, using session counts
 * kept in preferences. Collapsing a list stores the current session count under that list's key,
 * and expanding removes the key. The getters compare the sessions elapsed since that stored count
 * with a remote-config threshold and expand the list again once the threshold is passed. For the
 * undervalued list with no stored count, the default depends on a remote variant and on the user's
 * PRO status.
 */
package app.markets4

import app.analytics4.SessionManager
import app.preferences.storage.AppPreferences
import common.settings.RemoteConfigKey
import common.settings.SettingValueReader
import user.UserState
import user.UserType
import user.isUserType

class MarketsTopListExpandPolicy(
    private val remoteConfig: SettingValueReader,
    private val sessionManager: SessionManager,
    private val prefsManager: AppPreferences,
    private val userState: UserState,
) {
    /**
     * Read from remote config on every access, so a changed threshold applies at the next check.
     */
    private val autoExpandAfterSessions: Int
        get() = remoteConfig.getInt(RemoteConfigKey.FAIR_VALUE_TOP_LIST_AUTO_EXPAND_AFTER_X_SESSIONS)

    private val overvaluedSessionsSinceExpand: Int
        get() {
            val sessionOvervaluedRecorded = prefsManager.getInt(PREF_KEY_TOP_OVERVALUED_EXPAND_SESSIONS_COUNT, 0)
            // Sessions elapsed since the collapse: a count stored at 10 with the current count at
            // 14 gives 4.
            return sessionManager.getSessionCount() - sessionOvervaluedRecorded
        }

    private val undervaluedSessionsSinceExpand: Int
        get() {
            val sessionOvervaluedRecorded = prefsManager.getInt(PREF_KEY_TOP_UNDERVALUED_EXPAND_SESSIONS_COUNT, 0)
            return sessionManager.getSessionCount() - sessionOvervaluedRecorded
        }

    private val isUndervaluedVariantActive: Boolean
        get() {
            val variant = remoteConfig.getInt(RemoteConfigKey.FAIR_VALUE_TOP_LIST_VARIANTS)
            // True only when the variant value is 1 and the user is not PRO.
            return variant == VARIANT_OVERVALUED_AND_UNDERVALUED && !userState.user.isUserType(UserType.PRO)
        }

    private val shouldExpandOvervalued: Boolean
        get() = !prefsManager.contains(PREF_KEY_TOP_OVERVALUED_EXPAND_SESSIONS_COUNT) ||
            overvaluedSessionsSinceExpand > autoExpandAfterSessions

    // With no recorded collapse, the list starts expanded unless the variant is active for a non-PRO user.
    private val shouldExpandUndervalued: Boolean
        get() =
            if (!prefsManager.contains(PREF_KEY_TOP_UNDERVALUED_EXPAND_SESSIONS_COUNT)) {
                !isUndervaluedVariantActive
            } else {
                undervaluedSessionsSinceExpand > autoExpandAfterSessions
            }

    fun shouldExpandOvervalued(): Boolean = shouldExpandOvervalued

    fun shouldExpandUndervalued(): Boolean = shouldExpandUndervalued

    /**
     * Expanding clears the stored count, so the list falls back to its no-record default.
     * Collapsing stamps the current session count.
     */
    fun setOvervaluedExpanded(isExpanded: Boolean) {
        when (isExpanded) {
            true -> prefsManager.remove(PREF_KEY_TOP_OVERVALUED_EXPAND_SESSIONS_COUNT)
            false -> prefsManager.putInt(PREF_KEY_TOP_OVERVALUED_EXPAND_SESSIONS_COUNT, sessionManager.getSessionCount())
        }
    }

    /**
     * Clearing the key means the next read returns !isUndervaluedVariantActive. For a non-PRO user
     * in variant 1, that read returns false even right after expanding.
     */
    fun setUndervaluedExpanded(isExpanded: Boolean) {
        when (isExpanded) {
            true -> prefsManager.remove(PREF_KEY_TOP_UNDERVALUED_EXPAND_SESSIONS_COUNT)
            false -> prefsManager.putInt(PREF_KEY_TOP_UNDERVALUED_EXPAND_SESSIONS_COUNT, sessionManager.getSessionCount())
        }
    }

    private companion object {
        private const val PREF_KEY_TOP_OVERVALUED_EXPAND_SESSIONS_COUNT = "pref_key_top_overvalued_expand_sessions_count"
        private const val PREF_KEY_TOP_UNDERVALUED_EXPAND_SESSIONS_COUNT = "pref_key_top_undervalued_expand_sessions_count"
        private const val VARIANT_OVERVALUED_AND_UNDERVALUED = 1
    }
}
