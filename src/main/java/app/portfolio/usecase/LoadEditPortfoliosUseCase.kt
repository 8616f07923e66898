/*
 * Loads all portfolios from the repository and maps the list into edit models. A repository
 * failure is passed on with its original error.
 */
package app.portfolio.usecase

import app.monitoring.Result
import app.portfolio.mapping2.PortfolioMapper
import app.portfolio5.EditPortfolioModel
import portfolio.data.repository.PortfoliosRepository

class LoadEditPortfoliosUseCase(
    private val repository: PortfoliosRepository,
    private val mapper: PortfolioMapper
) {
    suspend fun load(): Result<List<EditPortfolioModel>> {
        // Only the success branch calls the mapper.
        return when (val result = repository.getPortfolios()) {
            is Result.Success -> Result.Success(mapper.mapPortfolios(result.value))
            is Result.Failure -> Result.Failure(result.error)
        }
    }
}
