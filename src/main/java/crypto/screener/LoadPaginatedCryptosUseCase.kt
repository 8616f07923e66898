/*
 * Loads one page of cryptos, optionally sorted and filtered, from the repository and maps the raw
 * response into a CryptocurrencyDataContainer; a failure keeps the repository's error.
 */
package crypto.screener

import app.crypto.market.CryptocurrencyDataContainer
import app.crypto.market.Filters
import app.crypto.market.SortField
import app.welbevio.repository.PaginatedCryptosRepository
import app.monitoring.Result
import crypto.mapping.CryptosDataResponseMapper

class LoadPaginatedCryptosUseCase(
    private val paginatedCryptosRepository: PaginatedCryptosRepository,
    private val responseMapper: CryptosDataResponseMapper
) {
    /**
     * sortCriteria and filters may be null and are forwarded as they are, and page numbering
     * follows whatever the repository expects.
     */
    suspend fun load(
        page: Int,
        sortCriteria: SortField?,
        filters: Filters?
    ): Result<CryptocurrencyDataContainer> {
        return when (val response = paginatedCryptosRepository.load(page, sortCriteria, filters)) {
            is Result.Success ->
                Result.Success(responseMapper.mapResponse(response.value))
            is Result.Failure -> Result.Failure(response.error)
        }
    }
}
