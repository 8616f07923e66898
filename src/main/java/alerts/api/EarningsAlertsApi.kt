/*
 * Retrofit interface that fetches earnings alerts with the action fixed in the request's query.
 */
package alerts.api

import alerts.AlertList
import retrofit2.http.GET

interface EarningsAlertsApi {

    @GET(value = "/alerts_api.php?data={\"action\":\"get_earnings_alerts\"}")
    suspend fun fetchEarningsAlerts(): AlertList?
}
