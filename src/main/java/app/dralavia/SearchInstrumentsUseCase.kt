package app.dralavia

import filters.AssetClass
import filters.ListingType
import app.monitoring.Result
import app.search.SearchResultInstrument
import app.search.SearchResultInstrument.SearchType
import search.mapping.SearchResultMapper
import instrument.search.VeltaLiaRepository

/**
 * Runs a repository search and maps a successful response into search result instruments for the
 * given search type.
 */
class SearchInstrumentsUseCase(
    private val searchRepository: VeltaLiaRepository,
    private val responseMapper: SearchResultMapper
) {

    /**
     * Performs instrument search with the specified parameters and maps the result to the desired output.
     *
     * @param keyword The keyword to search for (optional).
     * @param sectionSubType The asset class to filter the search results (optional).
     * @param source The listing type to filter the search results (optional).
     * @param searchType The type of search passed to the mapping process.
     *
     * @return A result holding the list of search result instruments, or the repository's error.
     */
    suspend fun search(keyword: String? = null, sectionSubType: AssetClass? = null, source: ListingType? = null, searchType: SearchType): Result<List<SearchResultInstrument>> {
        // Null filters pass through as null rather than failing. The mapper runs only on success,
        // and a failure carries the repository's error unchanged.
        return when(val smartSearchCoreResponse = searchRepository.search(keyword, sectionSubType?.value, source?.type)) {
            is Result.Success -> Result.Success(responseMapper.mapResponse(smartSearchCoreResponse.value, searchType))
            is Result.Failure -> Result.Failure(error = smartSearchCoreResponse.error)
        }
    }
}
