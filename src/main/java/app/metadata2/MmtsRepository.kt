/*
 * Reads and writes the MMT screen texts held by MmtsDao, converting them with ScreenTextMapper.
 * getAll waits on a future that runs on a single-thread dispatcher. saveAll suspends in the
 * caller's context.
 */
package app.metadata2

import app.dao.MmtsDao
import app.mapper.ScreenTextMapper
import app.util3.CoroutineDispatchers
import com.quaterex.investing.data.entities.ScreenData
import kotlinx.coroutines.future.future

class MmtsRepository(private val coroutineContextProvider: CoroutineDispatchers,
                     private val mmtsEntityMapper: ScreenTextMapper,
                     private val mmtsDao: MmtsDao) {

    // Blocks the calling thread until the DAO read has finished.
    fun getAll(): Map<String, String> {
        // A new scope is created on every call. If the read fails, get() throws an
        // ExecutionException that wraps the cause.
        val scope = coroutineContextProvider.newScope(coroutineContextProvider.singleThreadDispatcher)
        return scope.future {
            mmtsEntityMapper.toScreenTextMap(mmtsDao.getAll())
        }.get()
    }

    suspend fun saveAll(mmts: List<ScreenData>) {
        mmtsDao.update(mmtsEntityMapper.toScreenTexts(mmts))
    }
}
