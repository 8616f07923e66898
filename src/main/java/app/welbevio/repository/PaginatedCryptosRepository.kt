/*
 * Fetches one page of cryptocurrency screen data for the selected currency, sending optional sort
 * and filter settings as extra request parameters. Any exception along the way, including missing
 * response data, becomes a Result.Failure instead of propagating.
 */
package app.welbevio.repository

import app.crypto.market.Filters
import app.crypto.market.SortField
import app.monitoring.Result
import app.screenapi.ScreenApiProvider
import com.quaterex.investing.core.AppException
import com.google.gson.Gson
import crypto.response.CryptoScreenDataResponse

class PaginatedCryptosRepository(
    private val cryptoApiProvider: ScreenApiProvider,
    private val currencyRepository: CurrencyRepository,
    private val gson: Gson,
) {
    suspend fun load(page: Int, sortCriteria: SortField?, filters: Filters?
    ): Result<CryptoScreenDataResponse> = try {
        val api = cryptoApiProvider.getScreenApi()
        val currencyId = currencyRepository.getSelectedCurrencyId()
        // Only non-null arguments add a key, so when neither is given the map is empty.
        val additionalParams = mutableMapOf<String, String>().apply {
            sortCriteria?.let { put("sort", it.value) }
            filters?.let {
                put("filters", gson.toJson(it))
            }
        }
        // The screen id is left to its default value.
        val res = api.getPaginatedCryptos(
            currencyId = currencyId,
            page = page,
            optionalParams = additionalParams,
        )
        // The !! checks and first() throw on null or empty data, which lands in the catch below.
        Result.Success(res!!.data!!.first().screenData)
    } catch (e: Exception) {
        Result.Failure(
            AppException.GeneralError(e)
        )
    }
}
