package app.dao

import app.database.entity.ViewedInstrument
import kotlinx.coroutines.flow.Flow

/**
 * getAll is a one-shot suspend read, while observeAll does not suspend and returns an Flow over the
 * list.
 */
interface ObservableEntityDao {
    suspend fun getAll(): List<ViewedInstrument>

    fun observeAll(): Flow<List<ViewedInstrument>>

    suspend fun delete(entity: ViewedInstrument)

    suspend fun insert(entity: ViewedInstrument)

    suspend fun clear()
}
