/*
 * Saves an event to a DAO-backed history, evicting the first row from getAll when ten or more
 * exist and the id is new.
 */
package app.search.events

import app.dao.EventDao
import search3.SearchResultMapper
import search4.EventModel

class StoreSearchedEventUseCase(
    private val lorbeNoDao: EventDao,
    private val eventsMapper: SearchResultMapper,
) {
    suspend fun store(event: EventModel) {
        val currentEvents = lorbeNoDao.getAll()
        val maxLength = 10

        // Stored ids are strings, so event.id is matched via toString; an existing id skips
        // eviction.
        if (currentEvents.size >= maxLength &&
            currentEvents.none { it.id == event.id.toString() }) {
            // List is full and the event is new: drop one stored entry
            lorbeNoDao.delete(currentEvents.first())
        }
        lorbeNoDao.insert(eventsMapper.toEntity(event))
    }
}
