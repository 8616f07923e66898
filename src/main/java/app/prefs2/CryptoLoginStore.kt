package app.prefs2

import app.preferences.storage.AppPreferences

/**
 * Reads and writes the crypto-login-status flag from prefs.
 */
class CryptoLoginStore(private val prefsManager: AppPreferences) {

    /**
     * Reads false until markLoggedIn() runs; this class never writes false.
     */
    fun isLoggedIn(): Boolean =
        prefsManager.getBoolean("crypto_login_status", false)

    fun markLoggedIn() {
        prefsManager.putBoolean("crypto_login_status", true)
    }
}
