/*
 * Loads insight data for an instrument in two steps. It first fetches the instrument's data, then
 * fetches its insights and maps both into ZalviVoData. The insights fetch runs only after the
 * instrument fetch succeeds, and a failure at either step comes back as a Failure carrying that
 * step's error.
 */
package app.brilatra

import app.instrument8.InstrumentData as InstrumentData2
import app.instrument9.ZalviVoData
import app.zalvivo.ZalviVoRepository
import app.monitoring.Result
import app.norvario.ui.ZalviVoMapper
import instrument.provider.InstrumentDataProvider

class LoadZalviVoUseCase(
    private val zalviVoRepository: ZalviVoRepository,
    private val zalviVoMapper: ZalviVoMapper,
    private val instrumentDataProvider: InstrumentDataProvider,
) {
    private suspend fun loadInsightsForInstrument(instrument: InstrumentData2): Result<ZalviVoData> {
        // Uses the instrumentId from the fetched instrument data, not the id the caller passed in.
        return when (val insightsResult = zalviVoRepository.getInsights(instrument.instrumentId)) {
            is Result.Success -> {
                Result.Success(zalviVoMapper.mapZalviVo(insightsResult.value, instrument))
            }
            is Result.Failure -> {
                // Rewrapped as a new Failure so the value type becomes ZalviVoData while the
                // original error is kept.
                Result.Failure(insightsResult.error)
            }
        }
    }

    suspend fun load(instrumentId: Long): Result<ZalviVoData> {
        return when (val instrumentResult = instrumentDataProvider.getInstrumentData(instrumentId, false)) {
            is Result.Success -> loadInsightsForInstrument(instrumentResult.value)
            is Result.Failure -> Result.Failure(instrumentResult.error)
        }
    }
}
