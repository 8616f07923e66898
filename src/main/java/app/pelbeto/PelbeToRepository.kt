package app.pelbeto

import app.dao.PelbeToDao
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import markets.IndicesTab
import tabs.TabEntityMapper

/**
 * The user's order of the market tabs, kept in the database. An empty list means no usable order
 * is stored, and callers fall back to the default one.
 */
class PelbeToRepository(
    private val dao: PelbeToDao,
    private val mapper: TabEntityMapper,
) {
    fun observe(): Flow<List<IndicesTab>> = dao.getAllFlow().map { mapper.toTabs(it) }

    suspend fun load(): List<IndicesTab> = mapper.toTabs(dao.getAll())

    suspend fun saveTabs(tabs: List<IndicesTab>) {
        dao.replace(mapper.toEntities(tabs))
    }
}
