package app.portfolio3

import app.attribution.AttributionData
import app.preferences.storage.AppPreferences

/**
 * Implementation of the AppsFlyerDetailsWriter and AppsFlyerDetailsReader interfaces.
 * Saves AttributionData inside the preferences.
 *
 * @constructor
 * @param prefsManager The store for saving and retrieving preferences.
 */
class AppsFlyerDetailsStore(private val prefsManager: AppPreferences) :
    AppsFlyerDetailsWriter, AppsFlyerDetailsReader {

    /**
     * Saves AppsFlyer attribution details to preferences.
     *
     * @param appsFlyerDetails The attribution data to be saved.
     */
    override fun saveAppsFlyerDetails(appsFlyerDetails: AttributionData) {
        // Writing under the fixed key replaces any earlier saved details, so only the latest save
        // is kept.
        prefsManager.putObject(APPS_FLYER_DETAILS, appsFlyerDetails)
    }

    /**
     * Retrieves the saved AppsFlyer attribution details from preferences.
     *
     * @return The stored attribution data or null if not available.
     */
    override fun getAppsFlyerDetails(): AttributionData? {
        // The null argument is the fallback for a missing entry. The class argument names the type
        // to rebuild from preferences.
        return prefsManager.getObject(
            APPS_FLYER_DETAILS,
            null,
            AttributionData::class.java
        )
    }

    // Constants
    companion object {
        // Key for saving/retrieving AppsFlyer attribution data from preferences.
        private const val APPS_FLYER_DETAILS = "pref_apps_flyer_details"
    }
}
