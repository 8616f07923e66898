/*
 * Searches the repository for a query and maps a successful result to EventModel items, so that an
 * empty query and any failure both become an empty immutable list.
 */
package app.search.events

import app.monitoring.Result
import app.search.repository.SearchRepository
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import search3.SearchResultMapper
import search4.EventModel

class SearchEventsUseCase(
    private val repository: SearchRepository,
    private val mapper: SearchResultMapper
) {
    suspend fun search(key: String): ImmutableList<EventModel> {
        // Only an exactly empty key skips the repository; a blank key such as " " still searches.
        if (key.isEmpty()) {
            return persistentListOf()
        }

        val result = repository.search(key)
        return when (result) {
            is Result.Failure -> persistentListOf()
            is Result.Success -> mapper.mapEvents(result.value)
        }
    }
}
