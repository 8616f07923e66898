/*
 * Implements SavedItemsManager by passing every call to SavedItemsRepository. Saving converts
 * SavedItemType to a ContentTab first, and one lookup reloads from the repository before it reads.
 */
package app.saveditems2

import app.database.entity.SavedItemType
import app.monitoring.Result
import feed.tabs.ContentTab
import saveditemsapi.SavedItemsManager

class SavedItemsManagerImpl(
    private val repository: SavedItemsRepository
) : SavedItemsManager {

    private suspend fun updateItem(
        id: String,
        type: ContentTab
    ): Result<Unit> = repository.saveItem(id, type)

    override suspend fun syncItems() {
        repository.loadSavedItems()
    }

    override suspend fun updateItemCategory(
        id: String,
        type: SavedItemType
    ): Result<Unit> = when (type) {
        // For example, a COMMENT item is saved under ContentTab.COMMENTS.
        SavedItemType.COMMENT -> updateItem(id, ContentTab.COMMENTS)
        SavedItemType.ANALYSIS -> updateItem(id, ContentTab.ANALYSIS)
        SavedItemType.NEWS -> updateItem(id, ContentTab.NEWS)
    }

    /**
     * Matches on both id and type after a reload. hasLocalItem checks only the id and does no
     * reload.
     */
    override suspend fun isItemSavedWithSync(id: String, type: SavedItemType): Boolean {
        // Refresh saved items before looking the item up
        repository.loadSavedItems()
        val savedItems = repository.getAllSavedItems()
        return savedItems.any { it.id == id && it.type == type }
    }

    override suspend fun hasLocalItem(id: String): Boolean =
        repository.isItemSaved(id)

    /**
     * Wraps the single id in a list, because the repository deletes in batches.
     */
    override suspend fun deleteItem(id: String): Result<Unit> =
        repository.deleteItems(listOf(id))
}
