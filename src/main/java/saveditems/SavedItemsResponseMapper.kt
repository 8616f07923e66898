/*
 * Turns the saved-items API response into database entities, reading only the saved items under
 * the first data element's screenData.
 */
package saveditems

import app.database.entity.SavedItemsEntity
import com.quaterex.investing.feature.saveditems.data.api.model.SavedItemsResponse

class SavedItemsResponseMapper(
    private val savedItemsTypeMapper: SavedItemTypeMapper
) {
    /**
     * A null data, first element, screenData or savedItems, or an empty data list, gives an empty
     * list; the API's itemTimestamp becomes createdAt while timestamp is kept as timestamp.
     */
    fun mapSavedItems(savedItemsResponse: SavedItemsResponse) = savedItemsResponse.data?.firstOrNull()?.screenData?.savedItems
        ?.map { apiModel ->
            SavedItemsEntity(
                createdAt = apiModel.itemTimestamp,
                title = apiModel.title,
                timestamp = apiModel.timestamp,
                id = apiModel.itemId,
                langId = apiModel.langId,
                author = apiModel.itemAuthor,
                type = savedItemsTypeMapper.toSavedItemType(apiModel.type)
            )
        }.orEmpty()
}
