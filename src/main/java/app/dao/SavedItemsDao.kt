/*
 * Suspending access to SavedItemsEntity rows, queried by type or id lists, checked by id and
 * deleted by id or entirely.
 */
package app.dao

import app.database.entity.SavedItemType
import app.database.entity.SavedItemsEntity

interface SavedItemsDao {
    suspend fun insert(items: List<SavedItemsEntity?>)

    suspend fun getByTypes(types: List<SavedItemType?>): List<SavedItemsEntity?>?

    suspend fun getByIds(ids: List<String?>): List<SavedItemsEntity?>?

    suspend fun isSaved(id: String): Boolean

    suspend fun deleteByIds(ids: List<String?>)

    suspend fun deleteAll()

    /**
     * deleteAll runs before insert, so afterwards only the given items remain rather than being
     * merged with older rows.
     */
    suspend fun deleteAndInsert(items: List<SavedItemsEntity?>) {
        deleteAll()
        insert(items)
    }
}
