/*
 * Keeps a local saved-items table in step with a remote saved-items API. Writes go to the server
 * first: saving posts a JSON body and then refetches the full list into the DAO, while deleting
 * reads the local rows, sends them as a delete request and removes them locally only afterwards.
 * Each network method catches any Exception and returns Result.Failure instead of throwing.
 */
package app.saveditems2

import savedItems.SavedItemsApiProvider
import com.quaterex.investing.feature.saveditems.data.api.model.AddSavedItemRequest
import com.quaterex.investing.feature.saveditems.data.api.model.DeleteSavedItemsRequest
import com.squareup.moshi.Moshi
import app.dao.SavedItemsDao
import app.database.entity.SavedItemType
import app.database.entity.SavedItemsEntity
import feed.tabs.ContentTab
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.withContext
import saveditems.DeleteSavedItemsRequestMapper
import saveditems.SavedItemsResponseMapper
import app.monitoring.Result
import app.util3.CoroutineDispatchers
import app.util3.TimeProvider

class SavedItemsRepository(
    private val apiProvider: SavedItemsApiProvider,
    private val dao: SavedItemsDao,
    private val dateTimeProvider: TimeProvider,
    private val coroutineContextProvider: CoroutineDispatchers,
    private val apiRequestMapper: DeleteSavedItemsRequestMapper,
    private val apiMapper: SavedItemsResponseMapper,
    private val moshi: Moshi,
) {

    suspend fun getAllSavedItems(): List<SavedItemsEntity> =
        withContext(coroutineContextProvider.mainDispatcher) {
            // Passes every SavedItemType value as the filter; a null list becomes empty and null
            // rows are dropped.
            dao.getByTypes(SavedItemType.values().toList()).orEmpty().filterNotNull()
        }

    suspend fun getSavedItemsByTypes(types: List<SavedItemType>): List<SavedItemsEntity> {
        // Runs in the caller's coroutine context, unlike the other methods here, which switch to
        // mainDispatcher.
        return dao.getByTypes(types).orEmpty().filterNotNull()
    }

    suspend fun isItemSaved(id: String) = withContext(coroutineContextProvider.mainDispatcher) {
        dao.isSaved(id)
    }

    suspend fun saveItem(id: String, type: ContentTab): Result<Unit> = withContext(
        coroutineContextProvider.mainDispatcher
    ) {
        try {
            val requestModel = AddSavedItemRequest(
                id = id,
                type = type,
                timestamp = dateTimeProvider.getCurrentTimeMillis().toString(),
            )
            apiProvider.api.updateSavedItems(
                moshi.adapter(AddSavedItemRequest::class.java).toJson(requestModel)
            )
            // The refresh result is discarded, and loadSavedItems catches its own errors, so a
            // failed refresh still returns Success here.
            loadSavedItems()

            Result.Success(Unit)
        } catch (e: Exception) {
            Result.Failure(e)
        }
    }

    suspend fun deleteItems(ids: List<String>): Result<Unit> = withContext(
        coroutineContextProvider.mainDispatcher
    ) {
        try {
            // Rows are read before the request because the mapper builds the body from entities,
            // so ids with no local row are not sent.
            val entities = dao.getByIds(ids).orEmpty().filterNotNull()
            val requestModel = apiRequestMapper.toDeleteRequest(entities)
            apiProvider.api.addSavedItems(
                moshi.adapter(DeleteSavedItemsRequest::class.java).toJson(requestModel)
            )

            // delete locally once request is successful
            dao.deleteByIds(ids)
            Result.Success(Unit)
        } catch (e: Exception) {
            Result.Failure(e)
        }
    }

    suspend fun loadSavedItems(): Result<Unit> = withContext(
        coroutineContextProvider.mainDispatcher
    ) {
        try {
            // toSeconds truncates, so 5_999 ms becomes 5.
            val currentTimeSeconds = TimeUnit.MILLISECONDS.toSeconds(
                dateTimeProvider.getCurrentTimeMillis()
            )
            val body = """
                {
                   "action":"getitems",
                   "timestamp":$currentTimeSeconds
                }
            """.trimIndent()

            val response = apiProvider.api.getSavedItems(body)
            val mappedItems = apiMapper.mapSavedItems(response)
            // Insertion happens only after fetching and mapping succeed; an exception in either
            // leaves the table untouched.
            dao.insert(mappedItems)
            Result.Success(Unit)
        } catch (e: Exception) {
            Result.Failure(e)
        }
    }
}
