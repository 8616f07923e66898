/*
 * Gets instrument data and watchlist membership for a list of ids and maps them together into
 * InstrumentInfoData.
 */
package usecase

import app.fairvalue.mapping2.InstrumentMapper
import app.monitoring.Result
import app.state5.InstrumentInfoData
import app.watchlist8.WatchlistMembership
import instrument.provider.InstrumentDataProvider

/**
 * Use case for loading instruments information and watchlist membership
 */
class LoadInstrumentsUseCase(
    private val instrumentDataProvider: InstrumentDataProvider,
    private val isInstrumentsInUserWatchlistUseCase: WatchlistMembership,
    private val mapper: InstrumentMapper
) {
    suspend fun execute(instrumentsIds: List<Long>): Result<List<InstrumentInfoData>> {
        // An empty id list returns at once, with no membership or provider call.
        if (instrumentsIds.isEmpty()) return Result.Success(emptyList())
        
        // Get watchlist membership data
        val membershipResult = isInstrumentsInUserWatchlistUseCase.fetchMembershipStatus(instrumentsIds)
        // A membership failure does not fail the load. The mapper just gets an empty map.
        val membershipData = (membershipResult as? Result.Success)?.value ?: emptyMap()
        
        // Only the provider's result decides Success or Failure for the whole call.
        return when (val result = instrumentDataProvider.getInstrumentsData(instrumentsIds)) {
            is Result.Success -> Result.Success(mapper.mapInstruments(result.value, membershipData))
            is Result.Failure -> Result.Failure(result.error)
        }
    }
}
