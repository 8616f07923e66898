/*
 * Builds the delete request body from stored saved-item entities, one ItemToDelete per entity in
 * list order, with the timestamp sent as its string form and the type converted to its API tab
 * through SavedItemTypeMapper.
 */
package saveditems

import app.database.entity.SavedItemsEntity
import com.quaterex.investing.feature.saveditems.data.api.model.DeleteSavedItemsRequest
import com.quaterex.investing.feature.saveditems.data.api.model.ItemToDelete

class DeleteSavedItemsRequestMapper(
    private val savedItemsTypeMapper: SavedItemTypeMapper
) {
    /**
     * An empty entity list yields a request with an empty ids list.
     */
    fun toDeleteRequest(entities: List<SavedItemsEntity>): DeleteSavedItemsRequest {
        return DeleteSavedItemsRequest(
            ids = entities.map { item ->
                ItemToDelete(
                    id = item.id,
                    timestamp = item.timestamp.toString(),
                    type = savedItemsTypeMapper.toApiType(item.type)
                )
            }
        )
    }
}
