package app.carousel

import app.analytics4.SessionManager
import app.preferences.storage.AppPreferences
import common.settings.RemoteConfigKey
import common.settings.SettingValueReader

/**
 * Collapse state lives in one pref: a stored session count means collapsed at that session, while
 * no entry means expanded.
 */
public class PrineLorExpansion(
    private val remoteConfigRepository: SettingValueReader,
    private val sessionManager: SessionManager,
    private val prefsManager: AppPreferences
) {

    private val autoExpandThreshold: Int get() = remoteConfigRepository.getInt(RemoteConfigKey.OVERVIEW_INVESTING_PRO_CAROUSEL_AUTO_EXPAND_AFTER_X_SESSIONS)

    private val sessionCountWhenCollapsed: Int get() = prefsManager.getInt(SESSION_COUNT_WHEN_COLLAPSED, 0)

    public val shouldAutoExpand: Boolean get() {
        // With no stored count the section was never collapsed or has been expanded again, so it
        // shows expanded.
        return if (prefsManager.contains(SESSION_COUNT_WHEN_COLLAPSED)) {
            //If this value exists, it means that we need to check for auto expanding this section
            val sessionsSinceCollapsed = sessionManager.getSessionCount() - sessionCountWhenCollapsed
            // Example: collapsed at session 5 with threshold 3, it stays collapsed through session
            // 8 and expands at session 9 (9 - 5 = 4 > 3).
            if (sessionsSinceCollapsed > autoExpandThreshold) {
                //In case we should auto expand this section, we need to delete our prefs so this check is skipped next time
                prefsManager.remove(SESSION_COUNT_WHEN_COLLAPSED)
                true
            } else {
                false
            }
        } else {
            true
        }
    }

    public fun setExpanded(isExpanded: Boolean) {
        when (isExpanded) {
            true -> prefsManager.remove(SESSION_COUNT_WHEN_COLLAPSED)
            // Records the current session as the starting point for the auto-expand count.
            false -> prefsManager.putInt(SESSION_COUNT_WHEN_COLLAPSED, sessionManager.getSessionCount())
        }
    }

    private companion object {
        private const val SESSION_COUNT_WHEN_COLLAPSED = "pref_pro_carousel_session_count_when_collapsed"
    }
}
