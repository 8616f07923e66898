package api3

import com.quaterex.investing.feature.article.analysis.data.response.AddContentAlertResponse
import com.quaterex.investing.feature.article.analysis.data.response.GetContentAlertsResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Content alerts (authors the user follows) on the alerts endpoint. The caller builds the whole
 * data JSON, action included; Retrofit URL-encodes it as the "data" query value.
 */
interface AlertsApi {

    @GET("/alerts_api.php")
    suspend fun updateAlert(@Query("data") data: String): AddContentAlertResponse

    @GET("/alerts_api.php")
    suspend fun addAlert(@Query("data") data: String): AddContentAlertResponse

    @GET("/alerts_api.php?data={\"action\":\"get_content_alerts\"}")
    suspend fun getContentAlerts(): GetContentAlertsResponse
}
