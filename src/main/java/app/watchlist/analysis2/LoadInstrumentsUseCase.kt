/*
 * Turns a watchlist into mapped instrument info. Guests get their stored instrument ids from the
 * repository, while logged-in users get the ids of the instruments in the given watchlist. Either
 * id list is fetched through the data provider and then converted by the mapper. Every repository
 * or provider failure is passed straight through as a Result.Failure, and only the final mapping
 * step can build a success.
 */
package app.watchlist.analysis2

import app.instrument8.InstrumentData as InstrumentData2
import app.monitoring.Result
import instrument.provider.InstrumentDataProvider
import instrument.screen2.InstrumentInfoData
import user.UserState
import watchlist.analysis.InstrumentsInfoMapper
import watchlist.repository.WatchlistRepository

internal class LoadInstrumentsUseCase(
    private val instrumentDataProvider: InstrumentDataProvider,
    private val watchlistRepository: WatchlistRepository,
    private val mapper: InstrumentsInfoMapper,
    private val userState: UserState
) {

    suspend fun loadWatchlistInstruments(watchlistId: Long?): Result<List<InstrumentInfoData>> {
        // Login state is checked first, so for a guest the watchlistId argument is ignored, even
        // when it is null.
        if (!userState.isLoggedIn()) {
            return loadGuestWatchlist()
        }

        // A logged-in user with no watchlist id gets a failure without any repository call.
        return if (watchlistId != null) {
            loadWatchlist(watchlistId)
        } else {
            Result.Failure(Exception("watchlist id is missing"))
        }
    }

    private suspend fun loadGuestWatchlist(): Result<List<InstrumentInfoData>> {
        return when (val result = watchlistRepository.getGuestInstrumentIds()) {
            is Result.Failure -> Result.Failure(result.error)
            is Result.Success -> loadInstruments(result.value)
        }
    }

    private suspend fun loadInstruments(
        instrumentsIds: List<Long>
    ): Result<List<InstrumentInfoData>> {

        return when (val result =
            instrumentDataProvider.getInstrumentsData(instrumentsIds)
        ) {
            is Result.Failure -> Result.Failure(result.error)
            is Result.Success -> mapInstruments(result.value)
        }
    }

    private suspend fun loadWatchlist(
        watchlistId: Long
    ): Result<List<InstrumentInfoData>> {

        return when (val result =
            watchlistRepository.getWatchlistInstruments(watchlistId)
        ) {
            is Result.Failure -> Result.Failure(result.error)
            is Result.Success -> {
                // Only the id of each watchlist entry is kept, and the provider then fetches the
                // full instrument data for those ids.
                val watchlistIds = result.value.map { it.id }
                loadInstruments(watchlistIds)
            }
        }
    }

    private fun mapInstruments(
        instrumentDataList: List<InstrumentData2>
    ): Result<List<InstrumentInfoData>> {

        val instruments = mapper.toInstrumentsInfo(
            instrumentDataList
        )

        // An empty mapped list is reported as a failure rather than an empty success, for example
        // for a watchlist with no instruments or when the mapper returns nothing.
        return if (instruments.isEmpty()) {
            Result.Failure(Exception("no instruments found"))
        } else {
            Result.Success(instruments)
        }
    }
}
