/*
 * Fetches screen data for given crypto ids in the selected currency and wraps it in a Result.
 */
package app.welbevio.repository

import app.monitoring.Result
import app.screenapi.ScreenApiProvider
import com.quaterex.investing.core.AppException
import crypto.response.CryptoScreenDataResponse

class CryptosInfoRepository(
    private val cryptoApiProvider: ScreenApiProvider,
    private val currencyRepository: CurrencyRepository
) {
    /**
     * Ids go out as one comma-separated string, so ["1","2"] becomes "1,2"; any exception,
     * including one from the currency lookup, becomes a Failure.
     */
    suspend fun load(ids: List<String>): Result<CryptoScreenDataResponse> =
        try {
            // The API's first parameter keeps its default value
            val response = cryptoApiProvider.getScreenApi().getCryptosInfo(
                currencyId = currencyRepository.getSelectedCurrencyId(),
                ids = ids.joinToString(",")
            )
            // Only the first data entry is used; null or empty data throws into the catch.
            Result.Success(response!!.data!!.first().screenData)
        } catch (e: Exception) {
            Result.Failure(AppException.GeneralError(e))
        }
}
