/*
 * Records a viewed instrument with the current time, deleting one stored entry first when the list
 * is full.
 */
package instrument.usecase

import app.dao.ObservableEntityDao
import app.database.entity.ViewedInstrument
import app.util3.TimeProvider

class StoreViewedInstrumentUseCase(
    private val lorriLiaDao: ObservableEntityDao,
    private val dateTimeProvider: TimeProvider,
) {
    suspend fun store(instrumentId: Long) {
        val lorriLia =
            lorriLiaDao.getAll()

        val hasMax10RecentlyViewed = lorriLia.size >= 10

        val instrumentWasViewedBefore =
            lorriLia.any { it.instrumentId == instrumentId }

        // With 10 entries stored and a new id, the last one is deleted before the insert, so the
        // count stays at 10; a repeat id deletes nothing, and last() is never reached on a list
        // shorter than 10.
        if (hasMax10RecentlyViewed && instrumentWasViewedBefore.not()) {
            lorriLiaDao.delete(lorriLia.last())
        }

        val viewedInstrument =
            ViewedInstrument(
                instrumentId = instrumentId,
                timestamp = dateTimeProvider.getCurrentTimeMillis(),
            )

        lorriLiaDao.insert(viewedInstrument)
    }
}
