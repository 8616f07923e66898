/*
 * Thin suspend wrapper over PriceHistoryDao that saves, prunes and reads closed-instrument insight
 * entities by passing each call straight to the DAO.
 */
package app.zalvivo

import app.dao.PriceHistoryDao
import app.database.entity.ClosedInstrumentInsightEntity

class ZalviVoLocalSource(private val dao: PriceHistoryDao) {
    suspend fun save(entity: ClosedInstrumentInsightEntity) {
        dao.insert(entity)
    }

    /**
     * Passes the cutoff unchanged, and the DAO's deleteBefore decides which rows count as older.
     */
    suspend fun deleteOlderThan(fromTimestamp: Long){
        dao.deleteBefore(fromTimestamp)
    }

    suspend fun getByInstrument(instrumentId: Long): List<ClosedInstrumentInsightEntity> {
        return dao.getByInstrumentId(instrumentId)
    }
}
