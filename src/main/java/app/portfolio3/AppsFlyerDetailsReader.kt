package app.portfolio3

import app.attribution.AttributionData

/**
 * An interface for reading AppsFlyer attribution details.
 */
interface AppsFlyerDetailsReader {

    /**
     * Retrieves the saved AppsFlyer attribution details from storage.
     *
     * @return The stored attribution data or null if none is available.
     */
    fun getAppsFlyerDetails(): AttributionData?
}
