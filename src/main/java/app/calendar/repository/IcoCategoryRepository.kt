/*
 * Reads and writes ICO categories through a DAO, running every DAO call on the single-thread
 * dispatcher and mapping between entities and the IcoCategory model. Each read starts a future in
 * the provided scope and blocks the calling thread on get() until it finishes, so it returns a
 * plain value. store instead launches and returns at once, so the caller gets no signal when the
 * insert has finished.
 */
package app.calendar.repository

import app.dao.IdEntityDao
import app.database.entity.IcoCategoryEntity
import app.util3.CoroutineDispatchers
import com.quaterex.investing_base.model.responses.IcoCategory
import kotlinx.coroutines.future.future
import kotlinx.coroutines.launch

class IcoCategoryRepository(
    private val coroutineContextProvider: CoroutineDispatchers,
    private val icoCategoriesDao: IdEntityDao
) {
    private fun toCategories(categories: List<IcoCategoryEntity>): List<IcoCategory> {
        return categories.map { toCategory(it) }
    }

    private fun toCategory(entity: IcoCategoryEntity): IcoCategory {
        val category = IcoCategory()
        category.id = entity.id
        category.displayName = entity.displayName
        category.isChecked = entity.isChecked
        return category
    }

    /**
     * Returns null when the DAO has no row for the id. An exception from the DAO surfaces from
     * get() wrapped in an ExecutionException.
     */
    fun find(id: String): IcoCategory? {
        return coroutineContextProvider.scope.future(coroutineContextProvider.singleThreadDispatcher) {
            icoCategoriesDao.getById(id)?.let { toCategory(it) }
        }.get()
    }

    fun find(): List<IcoCategory> {
        return coroutineContextProvider.scope.future(coroutineContextProvider.singleThreadDispatcher) {
            toCategories(icoCategoriesDao.getAll())
        }.get()
    }

    /**
     * Uses the same blocking pattern as find(), but reads through fetchAll instead of getAll. The
     * returned list holds the DAO's rows as given, with no filtering here.
     */
    fun findChecked(): List<IcoCategory> {
        return coroutineContextProvider.scope.future(coroutineContextProvider.singleThreadDispatcher) {
             toCategories(icoCategoriesDao.fetchAll())
        }.get()
    }

    fun store(categories: List<IcoCategory>) {
        coroutineContextProvider.scope.launch(coroutineContextProvider.singleThreadDispatcher){
            // Copies only the id, display name and checked flag into each entity. How rows whose
            // ids already exist are handled is left to insertAll.
            val entities = categories.map { x -> IcoCategoryEntity(x.id, x.displayName, x.isChecked) }
            icoCategoriesDao.insertAll(entities)
        }
    }
}
