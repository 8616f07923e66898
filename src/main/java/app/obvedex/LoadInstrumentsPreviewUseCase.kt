package app.obvedex

import app.monitoring.Result
import app.obvedex.data.ObveDexRepository
import app.watchlist8.WatchlistMembership
import fairvalue4.InstrumentPreview
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.withContext
import markets.undervalued.InstrumentPreviewMapper

/**
 * Use case for loading instruments preview for a list of instrument IDs.
 * Orchestrates repository calls and data mapping.
 */
class LoadInstrumentsPreviewUseCase(
    private val obveDexRepository: ObveDexRepository,
    private val isInstrumentsInUserWatchlistUseCase: WatchlistMembership,
    private val responseMapper: InstrumentPreviewMapper,
) {

    /**
     * Executes the use case to load instruments preview.
     * @param ids List of instrument pair IDs to fetch
     * @return Result containing list of InstrumentPreview
     */
    suspend fun execute(ids: List<Long>): Result<List<InstrumentPreview>> = withContext(Dispatchers.IO) {
        // Both calls are started before either is awaited, so the two lookups run at the same time
        // on the IO dispatcher.
        val instrumentsWatchlistDeferred = async {
            isInstrumentsInUserWatchlistUseCase.fetchMembershipStatus(ids)
        }
        val instrumentsPreviewDeferred = async {
            obveDexRepository.getInstrumentsPreview(ids)
        }

        // Wait for both
        joinAll(instrumentsWatchlistDeferred, instrumentsPreviewDeferred)

        // A failed preview fails the whole result, even if the watchlist lookup succeeded.
        val instrumentsPreview = when (val result = instrumentsPreviewDeferred.await()) {
            is Result.Failure -> return@withContext Result.Failure(result.error)
            is Result.Success -> result.value
        }

        // Watchlist isn't critical; proceed with empty map if it fails
        val watchlistMap = instrumentsWatchlistDeferred.await().let {
            (it as? Result.Success)?.value ?: emptyMap()
        }

        // When the watchlist lookup failed, the mapper receives an empty map rather than an error.
        return@withContext Result.Success(
            responseMapper.mapInstrumentPreviews(
                instrumentsPreview, watchlistMap
            )
        )
    }
}
