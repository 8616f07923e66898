/*
 * Saves and reads a country id in app preferences.
 */
package app.country

import app.edition2.Language
import app.preferences.storage.AppPreferences

class CountryPrefs(private val prefsManager: AppPreferences) {

    fun getCountryId(): Int {
        val id = prefsManager.getInt("etfs_section_country_id", -1)
        // The -1 default or any lower stored value falls back to the English country id.
        return if (id <= -1) Language.ENGLISH.countryId else id
    }

    fun setCountryId(value: Int) {
        prefsManager.putInt("etfs_section_country_id", value)
    }
}
