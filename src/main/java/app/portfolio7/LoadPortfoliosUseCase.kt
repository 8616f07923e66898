/*
 * Fetches portfolios from the repository and, on success, maps the list into item models; a
 * failure passes its error through unchanged in a new failure result.
 */
package app.portfolio7

import app.monitoring.Result
import portfolio.data.repository2.PortfoliosRepository
import portfolio.mapping.PortfolioListMapper
import portfolio5.PortfolioItemModel

class LoadPortfoliosUseCase(
    private val repository: PortfoliosRepository,
    private val mapper: PortfolioListMapper
) {
    suspend fun execute(): Result<List<PortfolioItemModel>> {
        return when (val result = repository.getPortfolios()) {
            is Result.Success -> Result.Success(mapper.map(result.value))
            is Result.Failure -> Result.Failure(result.error)
        }
    }
}
