/*
 * Suspending list, insert, delete and clear operations for SearchedInstrument records.
 */
package app.dao

import app.database.entity.SearchedInstrument

interface EntityDao {
    suspend fun getAll(): List<SearchedInstrument>

    suspend fun insert(entity: SearchedInstrument)

    suspend fun delete(entity: SearchedInstrument)

    suspend fun clear()
}
