package saveditemsapi

import app.database.entity.SavedItemType
import app.monitoring.Result

/**
 * The user's saved items (comments, analysis and news articles), kept on the server; implemented by
 * SavedItemsManagerImpl over SavedItemsRepository.
 */
interface SavedItemsManager {

    suspend fun syncItems()

    /**
     * Saves the item under the category of its type.
     */
    suspend fun updateItemCategory(id: String, type: SavedItemType): Result<Unit>

    suspend fun isItemSavedWithSync(id: String, type: SavedItemType): Boolean

    suspend fun hasLocalItem(id: String): Boolean

    suspend fun deleteItem(id: String): Result<Unit>
}
