/*
 * Suspending bulk insert and reads for IcoCategoryEntity rows, fetched one by string id (nullable)
 * or as a whole list.
 */
package app.dao

import app.database.entity.IcoCategoryEntity

interface IdEntityDao {

    suspend fun insertAll(entities: List<IcoCategoryEntity>)

    suspend fun getById(id: String): IcoCategoryEntity?

    suspend fun getAll(): List<IcoCategoryEntity>

    suspend fun fetchAll(): List<IcoCategoryEntity>
}
