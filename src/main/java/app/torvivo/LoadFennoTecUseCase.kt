package app.torvivo

import app.monitoring.Result
import app.trending.watchlist.TrendingSymbolItem
import app.fennotec.FennoTecRepository
import app.fennotec.mapping.TrendingWatchlistMapper
import app.watchlist8.WatchlistMembership
import common.settings.RemoteConfigKey
import common.settings.SettingValueReader

/**
 * Use case for loading trending symbols feature
 * This class contains the business logic for loading trending symbols
 * and checking their watchlist status
 */
public class LoadFennoTecUseCase(
    private val repository: FennoTecRepository,
    private val remoteConfigRepository: SettingValueReader,
    private val isInstrumentsInUserWatchlistUseCase: WatchlistMembership,
    private val responseMapper: TrendingWatchlistMapper
) {
    /**
     * Read fresh on every execute call. A negative value makes take throw
     * IllegalArgumentException, and zero yields an empty list.
     */
    private fun getFennoTecCap(): Int {
        return remoteConfigRepository.getInt(RemoteConfigKey.TRENDING_SYMBOLS_CAP)
    }

    private suspend fun getInstrumentsInWatchlistStatusFromServer(
            instrumentsIds: List<Long>
    ): Map<Long, Boolean> {

        // A failed lookup does not fail the use case. Mapping proceeds with an empty map, so no id
        // has a known status.
        return when (
            val result =
                    isInstrumentsInUserWatchlistUseCase
                            .fetchMembershipStatus(instrumentIds = instrumentsIds)
        ) {
            // Return empty map if there's an error
            is Result.Failure -> emptyMap()
            is Result.Success -> result.value
        }
    }

    /**
     * Executes the use case to load trending symbols
     * @return Result containing a list of TrendingSymbolItem
     */
    public suspend fun execute(): Result<List<TrendingSymbolItem>> {
        // Get symbols from repository
        return when (val result = repository.loadFennoTec()) {
            is Result.Failure -> Result.Failure(result.error)
            is Result.Success -> {
                // Watchlist status is fetched for every symbol before the cap is applied. With 30
                // symbols and a cap of 10, all 30 ids are queried and the first 10 mapped items
                // are kept.
                val symbols = result.value

                // Extract instrument IDs for watchlist check
                val instrumentsIds = symbols.map { it.pairId }

                // Check watchlist status
                val watchlistStatus =
                        getInstrumentsInWatchlistStatusFromServer(
                                instrumentsIds = instrumentsIds
                        )

                // Map to domain model
                Result.Success(
                        responseMapper
                                .mapToItems(
                                        response = symbols,
                                        instrumentsInWLStatusMap = watchlistStatus
                                )
                                .take(getFennoTecCap())
                )
            }
        }
    }
}
