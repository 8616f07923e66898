/*
 * Reads two nullable geolocation strings from AppPreferences under fixed literal keys; nothing
 * here writes them.
 */
package app.core

import app.preferences.storage.AppPreferences

class GeoLocationPrefs(
    private val prefsManager: AppPreferences
) {

    fun getReceivedTimeStamp(): String? {
        return prefsManager.getString("pref_geo_loaction_recived_time_stamp", null)
    }

    fun getLocation(): String? {
        return prefsManager.getString("pref_geo_loaction", null)
    }
}
