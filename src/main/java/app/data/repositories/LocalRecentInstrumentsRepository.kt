/*
 * Turns stored instrument IDs into search-result entries of two kinds: recently searched IDs kept
 * through the DAO and recently viewed IDs from lorriLiaRepository. Both lists send each ID through
 * buildRecentInstrument, which drops any ID that isn't found or lacks a name, symbol or type.
 * insertSearchedInstrument keeps the searched list bounded and stamps each entry with the current
 * time.
 */
package app.data.repositories

import app.dao.EntityDao as SearchedInstrumentsDao
import app.database.entity.SearchedInstrument
import app.search.SearchResultInstrument
import app.util3.CoroutineDispatchers
import app.util3.TimeProvider
import app.lorrilia.LorriLiaRepository
import instrument.repository3.InstrumentsRepository
import kotlinx.coroutines.future.future

class LocalRecentInstrumentsRepository(
    private val dateTimeProvider: TimeProvider,
    private val instrumentsRepository: InstrumentsRepository,
    private val searchedInstrumentsDao: SearchedInstrumentsDao,
    private val coroutineContextProvider: CoroutineDispatchers,
    private val lorriLiaRepository: LorriLiaRepository
) {

    suspend fun clearSearchedInstruments() {
        searchedInstrumentsDao.clear()
    }

    /**
     * This is not a suspend function. The DAO read runs on the single-thread dispatcher inside a
     * future, and get() blocks the caller until it finishes, rethrowing any failure wrapped in an
     * ExecutionException.
     */
    fun getRecentlySearched() = coroutineContextProvider.scope.future(
        coroutineContextProvider.singleThreadDispatcher
    ) {
        searchedInstrumentsDao.getAll()
    }.get().mapNotNull {
        buildRecentInstrument(
            it.instrumentId,
            SearchResultInstrument.SearchType.RECENTLY_SEARCHED
        )
    }

    /**
     * These IDs are read directly, without a dispatcher or future, and turned into Long before the
     * lookup.
     */
    fun getRecentlyViewed() = lorriLiaRepository.getRecentlyViewedIds().mapNotNull {
        buildRecentInstrument(
            it.toLong(),
            SearchResultInstrument.SearchType.RECENTLY_VIEWED
        )
    }

    suspend fun insertSearchedInstrument(instrumentId: Long) {
        // Keep at most 10 entries: drop the last one before adding a new instrument
        searchedInstrumentsDao.getAll().let {
            // Nothing is deleted when the ID is already stored, so a repeat search evicts nothing.
            // With 10 stored and a new ID, one entry goes and the count stays 10; at most one
            // entry is removed per call.
            if (it.size >= 10 && !it.any { it.instrumentId == instrumentId }) {
                searchedInstrumentsDao.delete(it.last())
            }
        }
        searchedInstrumentsDao.insert(
            SearchedInstrument(
                instrumentId,
                dateTimeProvider.getCurrentTimeMillis()
            )
        )
    }

    private fun buildRecentInstrument(
        quoteId: Long,
        type: SearchResultInstrument.SearchType
    ): SearchResultInstrument? {
        // Both list getters discard a null through mapNotNull. A missing exchange flag does not
        // cause a skip; it becomes an empty string.
        val instrument = instrumentsRepository.findById(quoteId) ?: return null
        val name = instrument.pairName
        if (name.isNullOrEmpty()) return null
        val shortName = instrument.pairSymbol
        if (shortName.isNullOrEmpty()) return null
        val typeName = instrument.pairType
        if (typeName.isNullOrEmpty()) return null
        return SearchResultInstrument(
            instrument.instrumentId,
            name,
            shortName,
            typeName,
            instrument.exchangeFlag.orEmpty(),
            type
        )
    }
}
