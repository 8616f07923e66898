/*
 * Asks for a portfolio's currency to change for one position type. execute builds an
 * update_portfolio_currency request and has Moshi write it as JSON. That JSON is wrapped under the
 * key "data" and sent through the repository, and the repository's Result<Unit> is returned
 * unchanged.
 */
package app.holdings

import app.monitoring.Result
import com.quaterex.investing.holdings.data.request.UpdateHoldingsCurrencyRequest
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapter
import holdings.data.HoldingsRepository

internal class UpdateHoldingsCurrencyUseCase(
    private val holdingsRepository: HoldingsRepository,
    private val moshi: Moshi
) {

    private fun buildUpdateCurrencyBody(portfolioId: Long, positionType: String, toCurrency: String): Map<String, String> {
        val request = UpdateHoldingsCurrencyRequest(
            action = "update_portfolio_currency",
            portfolioId = portfolioId,
            positionType = positionType,
            toCurrency = toCurrency
        )
        val adapter = moshi.adapter(UpdateHoldingsCurrencyRequest::class.java)
        val dataJson = adapter.toJson(request)
        // The repository gets a one-entry map whose only key is "data" and whose value is the
        // request JSON string, not the request object.
        return mapOf("data" to dataJson)
    }

    suspend fun execute(portfolioId: Long, positionType: String, toCurrency: String): Result<Unit> {
        val body = buildUpdateCurrencyBody(portfolioId, positionType, toCurrency)
        return holdingsRepository.updateHoldingsCurrency(body)
    }
}
