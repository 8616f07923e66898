/*
 * Loads the available-cryptos screen data and wraps it in a Result.
 */
package app.welbevio.repository

import app.monitoring.Result
import app.screenapi.ScreenApiProvider
import com.quaterex.investing.core.AppException
import crypto.response.CryptoScreenDataResponse

class AvailableCryptosRepository(
    private val cryptoApiProvider: ScreenApiProvider
) {
    suspend fun load(): Result<CryptoScreenDataResponse> =
        try {
            // A null response, null data or an empty list all throw here and become a Failure.
            Result.Success(cryptoApiProvider.getScreenApi().getAvailableCryptos()!!.data!!.first().screenData)
        } catch (e: Exception) {
            Result.Failure(AppException.GeneralError(e))
        }
}
