package zennotec.repository

import zennotec.ScreenerCategory
import zennotec.ScreenerCriterion
import zennotec.ScreenerDefines
import zennotec.ZennoTecFilters
import app.dao.LanguageDao
import app.database.entity.ZennoTecDefine
import app.util3.CoroutineDispatchers as DispatcherProvider
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.future.future

/**
 * Stores screener defines per language id, with the filters and sort columns kept as JSON. Each
 * public lookup blocks the caller until the single-thread dispatcher finishes its work.
 */
class ZennoTecDefinesRepository(
    private val coroutineContextProvider: DispatcherProvider,
    private val zennoTecDefinesDao: LanguageDao,
) {

    /**
     * a library for managing converting object from/to Json
     */
    private val gson = Gson()

    /**
     * A mapping functions, mapping from our [ZennoTecDefine] object
     * to our [ScreenerDefines].
     */
    private fun mapToDefines(list: List<ZennoTecDefine>): List<ScreenerDefines> = list.map { toDefine(it) }

    private fun toDefine(entity: ZennoTecDefine): ScreenerDefines {
        val screenerDefines = ScreenerDefines()
        screenerDefines.id = entity.languageId
        screenerDefines.filters =
            gson.fromJson(entity.primaryFilters, ZennoTecFilters::class.java)
        screenerDefines.categories =
            gson.fromJson(entity.secondaryFilters, SecondaryFilterListType().type)
        screenerDefines.defaultSortColumns =
            gson.fromJson(entity.defaultSortColumns, KeyValueListType().type)
        return screenerDefines
    }

    /**
     * A mapping functions, mapping from our [ScreenerDefines] object
     * to our [ZennoTecDefine].
     */
    private fun toRemote(define: ScreenerDefines): ZennoTecDefine =
        ZennoTecDefine(define.id, gson.toJson(define.filters),
            gson.toJson(define.categories), gson.toJson(define.defaultSortColumns))

    /**
     * this function deletes all saved data.
     */
    suspend fun deleteAll() = zennoTecDefinesDao.clear()

    /**
     * find a saved define by the language
     */
    fun find(id: Int): ScreenerDefines? = coroutineContextProvider.scope.future(coroutineContextProvider.singleThreadDispatcher) {
        // Returns null when no define is stored for this language id.
        zennoTecDefinesDao.getByLanguageId(id)?.let { toDefine(it) }
    }.get()

    /**
     * get all the key values of the saved defines
     */
    fun findAllKeyValues(): List<ScreenerCriterion> = coroutineContextProvider.scope.future(coroutineContextProvider.singleThreadDispatcher) {
        // Flattens every criterion of every stored define. Duplicates across languages are kept,
        // in the order they were read.
        val result = ArrayList<ScreenerCriterion>()
        for (define in mapToDefines(zennoTecDefinesDao.getAll().orEmpty().filterNotNull())) {
            result.addAll(define.filters.exchanges)
            result.addAll(define.filters.sectors)
            result.addAll(define.filters.industries)
            result.addAll(define.filters.equityTypes)
            for (category in define.categories) {
                result.addAll(category.fields)
            }
            result.addAll(define.defaultSortColumns)
        }
        result
    }.get()

    /**
     * save a screener define
     */
    fun store(zennoTecDefine: ScreenerDefines) {
        // get() blocks until the insert finishes, and a failure in the insert is thrown from get()
        // as an ExecutionException.
        coroutineContextProvider.scope.future(coroutineContextProvider.singleThreadDispatcher) {
            zennoTecDefinesDao.insert(toRemote(zennoTecDefine))
        }.get()
    }

    /**
     * Helper class to get a type token
     */
    private class SecondaryFilterListType : TypeToken<List<ScreenerCategory>>()

    /**
     * Helper class to get a type token
     */
    private class KeyValueListType : TypeToken<List<ScreenerCriterion>>()
}
