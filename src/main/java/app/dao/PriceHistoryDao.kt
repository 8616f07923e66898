/*
 * Suspending storage for ClosedInstrumentInsightEntity rows: single inserts, reads by instrument
 * id, and deletion keyed on a timestamp.
 */
package app.dao

import app.database.entity.ClosedInstrumentInsightEntity

interface PriceHistoryDao {

    suspend fun getByInstrumentId(instrumentId: Long): List<ClosedInstrumentInsightEntity>

    suspend fun insert(entity: ClosedInstrumentInsightEntity)

    suspend fun deleteBefore(fromTimestamp: Long)
}
