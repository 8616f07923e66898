/*
 * Suspending storage of ScreenMetadata rows read by an mmt value; replace swaps the whole set by
 * deleting everything, then inserting.
 */
package app.dao

import app.database.entity.ScreenMetadata as ScreenMetadataEntity

interface ScreenMetadataDao {
    suspend fun insert(entities: List<ScreenMetadataEntity>)

    suspend fun deleteAll()

    suspend fun replace(entities: List<ScreenMetadataEntity>) {
        deleteAll()
        insert(entities)
    }

    suspend fun getByMmt(mmt: Int): List<ScreenMetadataEntity>
}
