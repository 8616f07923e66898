/*
 * Turns an instrument's fetched data into ad targeting parameters for a given screen.
 */
package app.ads.targeting

import app.monitoring.Result
import instrument.analytics.InstrumentAdParams
import instrument.provider.InstrumentDataProvider
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentMapOf

class InstrumentTargetingParametersProviderImpl(
        private val instrumentDataProvider: InstrumentDataProvider) : InstrumentTargetingParametersProvider {

    override suspend fun getTargetingParameters(instrumentId: Long, screenId: Int): ImmutableMap<String, String> {
        // A failed instrument lookup yields an empty map rather than an error, so callers get no
        // targeting instead of an exception.
        return when (val result = instrumentDataProvider.getInstrumentData(instrumentId)) {
            is Result.Failure -> persistentMapOf()
            is Result.Success -> InstrumentAdParams(result.value, screenId).parameters //with targeting data
        }
    }
}
