/*
 * Builds the recently viewed instruments from up to five ids stored in the DAO, showing them only
 * when at least three exist. A cached list from the caller is returned as is when its ids match
 * the stored ids; otherwise instrument data is fetched and mapped.
 */
package app.search.usecase3

import app.dao.ObservableEntityDao as LorriLiaDao
import instrument.provider.InstrumentDataProvider
import app.monitoring.Result
import search6.InstrumentModel
import app.search7.InstrumentItemMapper
import kotlinx.collections.immutable.ImmutableList

class LoadRecentlyViewedUseCase(
    private val instrumentDataProvider: InstrumentDataProvider,
    private val lorriLiaDao: LorriLiaDao,
    private val instrumentMapper: InstrumentItemMapper
) {

    suspend fun load(recentlyViewed: ImmutableList<InstrumentModel>?): List<InstrumentModel> {

        val ids = lorriLiaDao.getAll()
            .map {
                it.instrumentId
            }
            .take(5)

        // Fewer than three ids shows nothing: with two stored ids an empty list is returned even
        // if a cached list was passed.
        if (ids.size >= 3) {

            recentlyViewed?.let {
                if (hasChanged(ids, recentlyViewed).not()) {
                    return recentlyViewed
                }
            }

            val response = instrumentDataProvider.getInstrumentsData(instrumentIds = ids)
            return if (response is Result.Success) {
                instrumentMapper.mapInstruments(response.value)
            } else {
                emptyList()
            }
        }

        return emptyList()

    }

    /**
     * Treats the lists as changed when their sizes, ids or order differ, so stored [1,2,3] against
     * cached [1,3,2] triggers a refetch.
     */
    private fun hasChanged(
        ids: List<Long>,
        lastRecentlyViewed: ImmutableList<InstrumentModel>?,
    ): Boolean {

        val savedInstrumentIds = ids.toList()
        val cacheInstrumentIds = lastRecentlyViewed
            ?.map {
                it.id
            }
            ?.toList()

        return savedInstrumentIds != cacheInstrumentIds
    }

}
