/*
 * Decides whether the strategies section should show for an instrument: true only when its data
 * loads successfully and its type is in StrategyTypes.supportedTypes.
 */
package app.overview.strategies

import app.instrument8.InstrumentData
import app.monitoring.Result
import instrument.provider.InstrumentDataProvider

class ShouldShowStrategiesSectionUseCase(
    private val instrumentDataProvider: InstrumentDataProvider
) {

    suspend fun execute(instrumentId: Long): Boolean {
        // Any non-success result becomes null here, so it yields false instead of an error.
        val success = instrumentDataProvider.getInstrumentData(instrumentId) as? Result.Success<InstrumentData>
        return success != null &&
                StrategyTypes.supportedTypes.contains(success.value.instrumentType)
    }
}
