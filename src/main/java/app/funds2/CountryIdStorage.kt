/*
 * Stores the funds section's country id in app preferences and returns the English language's
 * country id when none is set.
 */
package app.funds2

import app.edition2.Language
import app.preferences.storage.AppPreferences

class CountryIdStorage(
    private val prefsManager: AppPreferences
) {
    fun getCountryId(): Int {
        val countryId = prefsManager.getInt("funds_section_country_id", -1)
        // Any stored value below zero, including the -1 default for a missing key, counts as
        // unset.
        return if (countryId > -1) {
            countryId
        } else Language.ENGLISH.countryId
    }

    fun setCountryId(countryId: Int) {
        prefsManager.putInt("funds_section_country_id", countryId)
    }

}
