/*
 * Retrofit interface that fetches alert counters, sending caller-built text as the data query.
 */
package alerts.api

import alerts.AlertCounterDataList
import retrofit2.http.GET
import retrofit2.http.Query

interface AlertsApi {
    @GET("/alerts_api.php")
    suspend fun fetchAlerts(@Query("data") data: String): AlertCounterDataList?
}
