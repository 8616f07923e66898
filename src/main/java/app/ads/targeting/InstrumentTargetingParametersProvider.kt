package app.ads.targeting

import kotlinx.collections.immutable.ImmutableMap

/**
 * Targeting parameters for one instrument on a given screen.
 */
interface InstrumentTargetingParametersProvider {
    /**
     * Provide targeting parameters for the provided instrument
     */
    suspend fun getTargetingParameters(instrumentId: Long, screenId: Int): ImmutableMap<String, String>
}
