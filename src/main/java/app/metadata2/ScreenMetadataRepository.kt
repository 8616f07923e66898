/*
 * Reads and writes screen metadata through a DAO, converting between stored entities and
 * ScreenMetadata with the mapper in both directions.
 */
package app.metadata2

import app.dao.ScreenMetadataDao
import app.mapper.ScreenMetadataMapper
import app.util3.CoroutineDispatchers
import com.quaterex.investing.data.entities.ScreenMetadata
import kotlinx.coroutines.future.future

class ScreenMetadataRepository(
    private val coroutineContextProvider: CoroutineDispatchers,
    private val screenMetadataEntityMapper: ScreenMetadataMapper,
    private val screenMetadataDao: ScreenMetadataDao,
) {

    /**
     * Blocks the caller until the query finishes on the single-thread dispatcher; a failure inside
     * the block surfaces from get() wrapped in an ExecutionException.
     */
    fun getAll(mmt: Int): ArrayList<ScreenMetadata> {
        return coroutineContextProvider.newScope(coroutineContextProvider.singleThreadDispatcher)
            .future {
                screenMetadataEntityMapper.toScreenMetadata(screenMetadataDao.getByMmt(mmt))
            }.get()
    }

    suspend fun save(screens: List<ScreenMetadata>) {
        screenMetadataDao.replace(screenMetadataEntityMapper.toScreenEntities(screens))
    }

}
