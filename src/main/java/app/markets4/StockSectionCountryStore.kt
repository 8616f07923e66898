/*
 * Stores the country chosen for the stocks section filter in preferences, and falls back to the
 * English language's country id.
 */
package app.markets4

import app.edition2.Language
import app.preferences.storage.AppPreferences

class StockSectionCountryStore(private val prefsManager: AppPreferences) {

    /**
     * A missing key reads as -1, and any negative value falls back to the English country id; 0
     * and above are returned as stored.
     */
    fun getCountryId(): Int = prefsManager.getInt(PREF_STOCK_SECTION_FILTER_COUNTRY_ID, -1).takeIf { it > -1 }
        ?: Language.ENGLISH.countryId

    fun setCountryId(value: Int) {
        prefsManager.putInt(PREF_STOCK_SECTION_FILTER_COUNTRY_ID, value)
    }

    companion object {
        private const val PREF_STOCK_SECTION_FILTER_COUNTRY_ID = "stock_section_country_id"
    }
}
