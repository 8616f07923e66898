/*
 * Stores country ids and a last-update timestamp in AppPreferences, looking up each preference key
 * through StringResourceProvider on every read and write. The four id properties read back -1 when
 * nothing was saved. lastUpdateTime reads 0 until setLastUpdateTimeToNow has written the
 * TimeProvider clock value.
 */
package app.core

import app.preferences.storage.AppPreferences
import app.resources3.StringResourceProvider
import app.util3.TimeProvider

class CountryPrefs(
    private val prefsManager: AppPreferences,
    private val resourcesProvider: StringResourceProvider,
    private val dateTimeProvider: TimeProvider,
) {
    /**
     * -1 marks an id that was never stored, so callers must treat it as absent rather than as a
     * real id.
     */
    var countryId: Int
        get() = prefsManager.getInt(resourcesProvider.getString(ResourceKeys.pref_key_country_id), -1)
        set(value) {
            prefsManager.putInt(resourcesProvider.getString(ResourceKeys.pref_key_country_id), value)
        }

    var selectedCountryId: Int
        get() = prefsManager.getInt(resourcesProvider.getString(ResourceKeys.pref_key_selected_country_id), -1)
        set(value) {
            prefsManager.putInt(resourcesProvider.getString(ResourceKeys.pref_key_selected_country_id), value)
        }

    /**
     * Read-only here; setLastUpdateTimeToNow is the only writer in this class.
     */
    val lastUpdateTime: Long
        get() = prefsManager.getLong(resourcesProvider.getString(ResourceKeys.pref_key_last_update_time), 0L)


    var defaultCountryId: Int
        get() = prefsManager.getInt(resourcesProvider.getString(ResourceKeys.pref_key_default_country_id), -1)
        set(value) {
            prefsManager.putInt(resourcesProvider.getString(ResourceKeys.pref_key_default_country_id), value)
        }

    var fallbackCountryId: Int
        get() = prefsManager.getInt(resourcesProvider.getString(ResourceKeys.pref_key_fallback_country_id), -1)
        set(value) {
            prefsManager.putInt(resourcesProvider.getString(ResourceKeys.pref_key_fallback_country_id), value)
        }


    fun setLastUpdateTimeToNow() {
        prefsManager.putLong(resourcesProvider.getString(ResourceKeys.pref_key_last_update_time), dateTimeProvider.getCurrentTimeMillis())
    }
}
