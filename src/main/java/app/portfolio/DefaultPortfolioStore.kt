/*
 * Keeps one default portfolio id in AppPreferences under a fixed key, with -1 as the read
 * fallback.
 */
package app.portfolio

import app.preferences.storage.AppPreferences
import portfolio.BindingType

class DefaultPortfolioStore(
    private val prefs: AppPreferences
):BindingType {
        override fun setDefaultPortfolioId(id: Long) {
        prefs.putLong("pref_default_portfolio_id", id)
    }

    override fun getDefaultPortfolioId(): Long {
        return prefs.getLong("pref_default_portfolio_id", -1L)
    }

    override fun isDefaultPortfolio(id: Long): Boolean {
        // With nothing stored this compares against -1, so an id of -1 counts as the default.
        return getDefaultPortfolioId() == id
    }

    override fun clearDefaultPortfolioId() {
        prefs.remove("pref_default_portfolio_id")
    }
}
