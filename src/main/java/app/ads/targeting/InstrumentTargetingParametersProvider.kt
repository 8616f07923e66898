package app.ads.targeting

import maps.StringMap

/**
 * Targeting parameters for one instrument on a given screen.
 */
interface InstrumentTargetingParametersProvider {
    /**
     * Provide targeting parameters for the provided instrument
     */
    suspend fun get(instrumentId: Long, screenId: Int): StringMap<String, String>
}
