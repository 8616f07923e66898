package app.portfolio3

import app.attribution.AttributionData

/**
 * An interface for writing AppsFlyer attribution details.
 */
interface AppsFlyerDetailsWriter {

    /**
     * Saves AppsFlyer attribution details to storage.
     *
     * @param appsFlyerDetails The attribution data to be saved.
     */
    fun saveAppsFlyerDetails(appsFlyerDetails: AttributionData)
}
