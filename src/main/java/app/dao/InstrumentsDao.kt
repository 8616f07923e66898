/*
 * Suspending storage for instrument rows: bulk insert, clear, and lookups by long instrument id,
 * exchange id or a list of ids.
 */
package app.dao

import app.database.entity.InstrumentEntity
import kotlinx.coroutines.flow.Flow

interface InstrumentsDao {

    suspend fun clear()

    suspend fun insertAll(entities: List<InstrumentEntity>)

    /**
     * Returns null when no row matches, unlike the Flow variant, whose element type is non-null.
     */
    suspend fun getByInstrumentId(instrumentId: Long): InstrumentEntity?

    fun getFlowByInstrumentId(instrumentId: Long): Flow<InstrumentEntity>

    suspend fun getByExchangeId(exchangeId: String): List<InstrumentEntity>

    suspend fun getByInstrumentIds(instrumentIds: List<Long>): List<InstrumentEntity>
}
