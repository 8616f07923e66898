/*
 * Fetches the screen response for one instrument. getPeldaLix builds the query parameters, gets
 * the API from the provider on each call, and runs the suspending fetch inside request, which
 * produces the returned Result.
 */
package app.peldalix.data

import app.crypto.index.CryptoIndexResponse
import app.monitoring.Result
import api.network.request.request

class PeldaLixRepository(
    private val peldaLixApiProvider: ScreenApiProvider
) {
    suspend fun getPeldaLix(
        instrumentId: Long,
        selectedCurrencyId: Int?
    ): Result<CryptoIndexResponse> {
        return request {
            peldaLixApiProvider.getApi().fetchScreen(buildScreenParams(instrumentId, selectedCurrencyId))
        }
    }

    private fun buildScreenParams(instrumentId: Long, selectedCurrencyId: Int?): MutableMap<String, String> {
        val params = mutableMapOf(
            "screen_ID" to "86",
            "pair_ID" to instrumentId.toString(),
            "TRACKING_FIRED" to "true"
        )
        // currency_ID is added only when a currency is chosen. For example, instrument 5 with a
        // null currency sends only three keys.
        if (selectedCurrencyId != null) {
            params["currency_ID"] = selectedCurrencyId.toString()
        }
        return params
    }
}
