/*
 * Searches instruments by a text key through the repository and maps the results into instrument
 * models.
 */
package app.search.usecase3

import app.monitoring.Result
import search.repository2.SearchRepository
import search6.InstrumentModel
import app.search7.InstrumentItemMapper

class SearchInstrumentsUseCase(
    private val repository: SearchRepository,
    private val mapper: InstrumentItemMapper,
) {

    suspend fun search(key: String): List<InstrumentModel> {

        // An empty key returns no results without calling the repository, but a key of only spaces
        // is still sent.
        if(key.isEmpty()) {
            return emptyList()
        }

        val response = repository.search(key)
        return if (response is Result.Success) {
            mapper.mapSearchInstruments(response.value)
        } else {
            emptyList()
        }

    }

}
