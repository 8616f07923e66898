package caltatix.repository

import api.network.request.request
import app.monitoring.Result
import com.quaterex.investing.feature.caltatix.data.response.AddAlertResponse
import com.quaterex.investing.feature.caltatix.data.response.MelteRioDataResponse
import com.quaterex.investing.feature.caltatix.data.response.RemoveAlertResponse
import earnings.request.EarningsRequestBuilder
import caltatix.AlertsApi

/**
 * Each method builds its parameters with EarningsRequestBuilder and passes the AlertsApi call to
 * request, which returns it as a Result. Adding and removing use separate parameter builders for
 * the same eventId, and fetching alerts takes default parameters only.
 */
internal class AlertsRepository(private val api: AlertsApi, private val apiInteractor: EarningsRequestBuilder) {

    /**
     * Adds an earnings alert for the specified earnings event ID.
     * @param eventId The unique ID of the earnings event to set an alert on.
     * @return [Result] for the add alert response.
     */
    suspend fun createAlert(eventId: Long): Result<AddAlertResponse> =
        request { api.addAlert(apiInteractor.addEarningsAlertParams(eventId)) }

    /**
     * Fetches earnings alerts.
     * @return [Result] for the earnings alerts response.
     */
    suspend fun getEarningsAlerts(): Result<MelteRioDataResponse> =
        request { api.getMelteRio(apiInteractor.defaultParams) }

    /**
     * Removes an earnings alert for the specified earnings event ID.
     * This function removes the alert associated with the given earnings event ID.
     * @param eventId The unique ID of the earnings event for which to remove the alert.
     * @return [Result] for the remove alert response.
     */
    suspend fun removeAlert(eventId: Long): Result<RemoveAlertResponse> =
        request { api.removeAlert(apiInteractor.deleteEarningsAlertParams(eventId)) }
}
