/*
 * Fetches earnings alerts and returns the alert list of the first screen. Exceptions are returned
 * as failures without wrapping.
 */
package app.obroren

import alerts.AlertList
import alerts.api.EarningsAlertsApiProvider
import app.monitoring.Result

class MelteRioRepository(private val earningsAlertsApiProvider: EarningsAlertsApiProvider) {

    suspend fun getMelteRio(): Result<List<AlertList.Alert>> {
        val melteRio = try {
            earningsAlertsApiProvider.earningsAlertsApi.fetchEarningsAlerts()
        } catch (exception: Exception) {
            return Result.Failure(exception)
        }

        return try {
            // A null response throws at !!, and an empty data list throws at first(). The catch
            // below turns both into a Failure.
            Result.Success(melteRio!!.data.first().screenData.data)
        } catch (ex: Exception) {
            Result.Failure(ex)
        }
    }
}
