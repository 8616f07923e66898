package app.premium.session

import app.analytics4.SessionManager
import app.preferences.storage.AppPreferences
import gateway.LocalSourceGateway

/**
 * Remembers the session in which the most-undervalued premium gate was closed
 * and compares it with [SessionManager.sessionCount].
 */
class PremiumSessionStore(
    private val prefsManager: AppPreferences,
    private val sessionManager: SessionManager,
) : LocalSourceGateway {

    /**
     * Reads -1 when nothing was saved, so the first check reports a change unless sessionCount is
     * itself -1.
     */
    override fun isSessionChanged(): Boolean =
        prefsManager.getInt("pref_most_undervalued_premium_close_session", -1) !=
            sessionManager.getSessionCount()

    /**
     * Until sessionCount moves on, isSessionChanged returns false.
     */
    fun saveCloseSession() {
        prefsManager.putInt(
            "pref_most_undervalued_premium_close_session",
            sessionManager.getSessionCount(),
        )
    }
}
