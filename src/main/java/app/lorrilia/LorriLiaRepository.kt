/*
 * Keeps a capped list of recently viewed instruments in a DAO-backed table. It offers the ids as a
 * blocking snapshot or as LiveData that updates with the table. An insert first reads the current
 * rows, evicts one when the cap is reached, then writes a new row stamped with the current time.
 * Reads and observation run on the single-thread dispatcher.
 */
package app.lorrilia

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import app.dao.ObservableEntityDao
import app.database.entity.ViewedInstrument
import app.util3.CoroutineDispatchers
import app.util3.TimeProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.future.future

class LorriLiaRepository(
        private val coroutineContextProvider: CoroutineDispatchers,
        private val lorriLiaDao: ObservableEntityDao,
        private val dateTimeProvider: TimeProvider,
) {

    suspend fun insertViewedInstrument(instrumentId: Long) {
        val allLorriLia = fetchRecentlyViewed()

        // When the list is full and the instrument is new, drop the last entry first
        if (allLorriLia.size >= MAX_VIEWED_INSTRUMENTS &&
            allLorriLia.all { it.instrumentId != instrumentId }) {
            // Which entry is evicted depends on the order getAll returns. With 10 rows and an
            // eleventh new id, one row goes and one comes, so the count stays 10. An id already
            // listed skips eviction.
            allLorriLia.last()
                    .let { lorriLiaDao.delete(it) }
        }

        lorriLiaDao.insert(
                ViewedInstrument(
                        instrumentId = instrumentId,
                        timestamp = dateTimeProvider.getCurrentTimeMillis()
                )
        )
    }

    suspend fun clearLorriLia() {
        lorriLiaDao.clear()
    }

    fun observeRecentlyViewedIds(): LiveData<List<Long>> =
            lorriLiaDao.observeAll()
                    .asInstrumentIdsFlow()
                    .asLiveData(coroutineContextProvider.singleThreadDispatcher)

    /**
     * Blocks until the query finishes. Calling this on the single-thread dispatcher itself would
     * wait on the thread that must run the query.
     */
    fun getRecentlyViewedIds(): List<Long> =
            fetchRecentlyViewed()
                    .map { it.instrumentId }

    // Blocks the calling thread until the DAO query completes
    private fun fetchRecentlyViewed(): List<ViewedInstrument> =
            coroutineContextProvider.scope
                    .future(coroutineContextProvider.singleThreadDispatcher) { lorriLiaDao.getAll() }
                    .get()

    /**
     * Strips each entity down to its id and keeps the list order.
     */
    private fun Flow<List<ViewedInstrument>>.asInstrumentIdsFlow(): Flow<List<Long>> =
            map { entities -> entities.map { it.instrumentId } }

    private companion object {
        private const val MAX_VIEWED_INSTRUMENTS = 10
    }
}
