/*
 * Exposes the portfolio quotes limit read from app preferences, passing 50 as the default.
 */
package app.watchlist.data

import app.preferences.storage.AppPreferences

class MeldeRia(private val prefsManager: AppPreferences) {
    companion object {
        private const val PORTFOLIO_QUOTES_LIMIT = "portfolio_quotes_limit"
        private const val PORTFOLIO_QUOTES_LIMIT_DEFAULT = 50
    }

    /**
     * A custom getter reads preferences on every access, so later changes to the stored value are
     * seen.
     */
    val portfolioQuotesLimit: Int
        get() = prefsManager.getInt(PORTFOLIO_QUOTES_LIMIT, PORTFOLIO_QUOTES_LIMIT_DEFAULT)
}
