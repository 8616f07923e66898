/*
 * Fetches the instruments-overview screen for one instrument id with pair attributes requested,
 * and returns its first data entry as a Result, turning any Exception into a GeneralError Failure.
 */
package instrument.repository3

import app.monitoring.Result
import com.quaterex.investing.core.AppException
import com.quaterex.investing.data.enums.ScreenType
import com.quaterex.investing.data.responses.ScreenDataResponse
import screen.network.ScreenDataApiProvider

class InstrumentScreenDataRepository(
    private val apiProvider: ScreenDataApiProvider
) {

    suspend fun getDataByInstrumentId(instrumentId: Long): Result<ScreenDataResponse.Data> =
        try {
            val result = with (apiProvider.createApi()) {
                fetchScreenData(
                    instrumentId = instrumentId,
                    screenId = ScreenType.INSTRUMENTS_OVERVIEW.screenId,
                    includePairAttr = true
                )
            }
            // An empty data list throws IndexOutOfBoundsException here, which the catch below
            // turns into a Failure.
            Result.Success(result.data[0])
        } catch (ex: Exception) {
            Result.Failure(AppException.GeneralError(ex))
        }
}
