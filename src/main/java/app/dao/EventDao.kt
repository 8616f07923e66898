/*
 * Suspending list, insert, delete and clear operations for SearchedEvent records.
 */
package app.dao

import app.database.entity.SearchedEvent

interface EventDao {
    suspend fun getAll(): List<SearchedEvent>

    suspend fun insert(event: SearchedEvent)

    suspend fun delete(event: SearchedEvent)

    suspend fun clear()
}
