/*
 * Fetches the alerts feed for a query and returns the data of its first screen as a list. Any
 * thrown exception, or a response with no entries, becomes a GeneralError failure.
 */
package app.obroren

import alerts.AlertCounterData
import alerts.api.AlertsApiProvider
import app.monitoring.Result
import com.quaterex.investing.core.AppException
import com.google.gson.JsonParseException

class AlertsFeedRepository(
    private val alertsFeedApiProvider: AlertsApiProvider,
) {

    suspend fun getAlertsFeedScreen(query: String): Result<List<AlertCounterData>> {
        val alertCounterDataList = try {
            alertsFeedApiProvider.alertsApi.fetchAlerts(query)
        } catch (exception: Exception) {
            // The early return keeps fetch errors apart from errors raised while reading the
            // response.
            return Result.Failure(AppException.GeneralError(exception))
        }

        return try {
            // A null response and null data both become an empty list, which is reported as a
            // parse failure.
            val dataList = alertCounterDataList?.data.orEmpty()
            if (dataList.size > 0) {
                // Only the first entry is used, and any later entries are dropped.
                Result.Success(dataList[0].screenData.data.toList())
            } else {
                Result.Failure(AppException.GeneralError(JsonParseException("Alerts are null!")))
            }
        } catch (ex: Exception) {
            Result.Failure(AppException.GeneralError(ex))
        }
    }
}
