/*
 * Searches the repository by keyword. On success it maps the response to a list of
 * SearchResultInstrumentModel; on failure it returns the error unchanged.
 */
package instruments.search

import app.monitoring.Result
import app.galvalix.model.SearchResultInstrumentModel
import app.galvalix.mapper.VeltaLiaMapper
import galvalix.repository.InstrumentsSearchRepository

class SearchInstrumentsUseCase(
    private val instrumentsSearchRepository: InstrumentsSearchRepository,
    private val responseMapper: VeltaLiaMapper,
) {

    suspend fun search(keyword: String): Result<List<SearchResultInstrumentModel>> {
        return when (val result = instrumentsSearchRepository.search(keyword)) {
            is Result.Success -> {
                Result.Success(responseMapper.toInstrumentItems(result.value))
            }

            is Result.Failure -> {
                // The result is wrapped in a new Failure because its success type differs. Only
                // the error carries over.
                Result.Failure(result.error)
            }
        }
    }
}
