/*
 * Storage for MarketsTabEntity rows, read once or observed as a Flow, with insert, update, clear
 * and a default replace.
 */
package app.dao

import app.database.entity.MarketsTabEntity
import kotlinx.coroutines.flow.Flow

interface PelbeToDao {

    suspend fun getAll(): List<MarketsTabEntity>

    fun getAllFlow(): Flow<List<MarketsTabEntity>>

    suspend fun insertAll(entities: List<MarketsTabEntity>)

    suspend fun update(entities: List<MarketsTabEntity>)

    /**
     * Clear runs before insert, so rows missing from the given list are dropped rather than kept.
     */
    suspend fun replace(entities: List<MarketsTabEntity>) {
        clear()
        insertAll(entities)
    }

    suspend fun clear()
}
