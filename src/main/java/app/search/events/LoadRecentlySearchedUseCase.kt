/*
 * Fetches every event from the DAO's getAll and passes the entity list to the mapper's
 * mapEntities, returning its immutable EventModel list with no state kept between calls.
 */
package app.search.events

import app.dao.EventDao
import kotlinx.collections.immutable.ImmutableList
import search3.SearchResultMapper
import search4.EventModel

class LoadRecentlySearchedUseCase(
    private val lorbeNoDao: EventDao,
    private val newsMapper: SearchResultMapper
) {
    suspend fun load(): ImmutableList<EventModel> {
        val events = lorbeNoDao.getAll()
        return newsMapper.mapEntities(events)
    }
}
