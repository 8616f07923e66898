package app.holdings

import app.monitoring.Result
import holdings.data.HoldingsRepository

// =====================================================================
// USE CASE: DeletePortfolio
// This is a simple action, so it has a single suspend function.
// =====================================================================
internal class DeletePortfolioUseCase(
    private val repository: HoldingsRepository
) {
    /**
     * Deletes a portfolio.
     * @param portfolioId The ID of the portfolio to delete.
     * @return Result<Unit> indicating success or failure.
     */
    suspend fun deletePortfolio(portfolioId: Long): Result<Unit> {
        // The body is a one-element JSON array, and portfolioid goes in unquoted as a number. For
        // example, 42 gives [{"action":"delete_portfolio",...,"portfolioid":42}].
        val body = """
            [{"action":"delete_portfolio","bring_sums":false,"include_pair_attr":false,"portfolioid":$portfolioId}]
        """.trimIndent()

        // Call the repository and return its result directly.
        // No mapping is needed as we are just returning Unit on success.
        return repository.deletePortfolio(body)
    }
}
