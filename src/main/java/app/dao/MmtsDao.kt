/*
 * Suspending storage for MmtEntity rows with insert, update, full read, clear and a default
 * replace.
 */
package app.dao

import app.database.entity.MmtEntity

interface MmtsDao {

    suspend fun insertAll(mmts: List<MmtEntity>)

    suspend fun update(mmts: List<MmtEntity>)

    suspend fun getAll(): List<MmtEntity>

    /**
     * Clear runs first, so only the given list is left.
     */
    suspend fun replace(mmts: List<MmtEntity>) {
        clear()
        insertAll(mmts)
    }

    suspend fun clear()
}
