/*
 * Builds watchlist analysis data in two steps. It first loads the watchlist's instruments through
 * LoadInstrumentsUseCase, then fetches fair values for their ids and hands both lists to the
 * mapper. A failure from either step is returned as it is, so fair values are requested only after
 * the instruments have loaded.
 */
package app.watchlist.analysis2

import app.monitoring.Result
import instrument.screen2.InstrumentInfoData
import instrument.screen2.WatchlistAnalysisData
import watchlist.analysis.FairValueMapper
import watchlist.repository.FairValueRepository

internal class LoadWatchlistAnalysisUseCase(
    private val loadInstrumentsUseCase: LoadInstrumentsUseCase,
    private val repository: FairValueRepository,
    private val mapper: FairValueMapper
) {

    suspend fun loadWatchlistAnalysis(watchlistId: Long?): Result<WatchlistAnalysisData> {

        return when (val result = loadInstrumentsUseCase.loadWatchlistInstruments(watchlistId)) {
            is Result.Failure -> Result.Failure(result.error)
            is Result.Success -> {
                loadFairValues(result.value)
            }
        }
    }

    private suspend fun loadFairValues(
        instruments: List<InstrumentInfoData>
    ): Result<WatchlistAnalysisData> {

        // This list is never empty here, because the instruments use case turns an empty mapping
        // into a failure.
        val instrumentIds = instruments.map { it.id }

        return when (val fairValueResult = repository.getFairValues(instrumentIds)) {
            is Result.Failure -> {
                Result.Failure(fairValueResult.error)
            }

            is Result.Success -> {
                // The mapper's own Result is returned unchanged.
                mapper.mapFairValues(
                    instruments,
                    fairValueResult.value
                )
            }
        }
    }
}
