/*
 * Loads saved items, and on success picks which item types to show from the stored filter map. It
 * keeps the keys whose flag is true, converts them to SavedItemType, fetches the items of those
 * types and maps them to UI models. A failure from the repository is passed through with its
 * error.
 */
package app.saveditems

import app.database.entity.SavedItemType
import app.filter.SavedItemModel
import app.monitoring.Result
import app.saveditems2.SavedItemsFilterStore
import app.saveditems2.SavedItemsRepository
import saveditems.SavedItemsUiMapper

class LoadSavedItemsUseCase(
    private val repository: SavedItemsRepository,
    private val savedItemsFiltersRepository: SavedItemsFilterStore,
    private val savedItemsUiMapper: SavedItemsUiMapper,
) {
    suspend fun execute(): Result<List<SavedItemModel>> {
        // The success payload is never read; it only decides between the two branches, and the
        // items themselves come from getSavedItemsByTypes.
        return when (val res = repository.loadSavedItems()) {
            is Result.Success -> {
                // Only the types switched on in the stored filter; all types when no filter is stored
                val itemFavorited = savedItemsFiltersRepository.loadFilter()
                    ?.filter { it.value }
                    ?.keys
                    ?.map { SavedItemType.valueOf(it) }
                // A stored filter with every flag false gives an empty list, not null, so there is
                // no fallback and no types are requested.
                val itemTypes = itemFavorited ?: SavedItemType.values().toList()
                Result.Success(savedItemsUiMapper.toUiItems(repository.getSavedItemsByTypes(itemTypes)))
            }

            is Result.Failure -> Result.Failure(res.error)
        }
    }
}
