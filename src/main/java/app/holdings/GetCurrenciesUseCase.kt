/*
 * Fetches the currencies of one portfolio. It builds a get_portfolio_currencies JSON request,
 * sends it through the repository, and on success turns the raw result into currency models with
 * the injected flag mapper. On failure it passes the error on unchanged.
 */
package app.holdings

import app.monitoring.Result
import holdings.data.HoldingsRepository
import holdings2.CurrencyFlagMapper
import model.CurrencyModel

internal class GetCurrenciesUseCase(
    private val repository: HoldingsRepository,
    private val mapper: CurrencyFlagMapper
) {
    /**
     * The portfolio id is put in the JSON as a string, so 42 is sent as "portfolioid":"42".
     */
    suspend fun execute(portfolioId: Long): Result<List<CurrencyModel>> {
        // 1. Construct the request
        val jsonBody = """
            {"action": "get_portfolio_currencies","portfolioid":"$portfolioId"}
        """.trimIndent()

        // 2. Get raw response from repository
        return when (val repoResult = repository.getPortfolioCurrencies(jsonBody)) {
            is Result.Success -> {
                // 3. Map using the injected Mapper
                val uiModels = mapper.mapCurrencies(repoResult.value)
                Result.Success(uiModels)
            }

            is Result.Failure -> Result.Failure(repoResult.error)
        }
    }
}
