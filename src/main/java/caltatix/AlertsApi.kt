/*
 * Declares Retrofit suspend calls that add an alert, remove an alert and fetch MelteRio data, all
 * sent as GET requests to alerts_api.php.
 */
package caltatix

import com.quaterex.investing.feature.caltatix.data.response.AddAlertResponse
import com.quaterex.investing.feature.caltatix.data.response.MelteRioDataResponse
import com.quaterex.investing.feature.caltatix.data.response.RemoveAlertResponse
import retrofit2.http.GET
import retrofit2.http.QueryMap

internal interface AlertsApi {

    /**
     * All three calls share this method and path, so only the caller's query map and the decoded
     * response type differ between them.
     */
    @GET("/alerts_api.php")
    suspend fun addAlert(@QueryMap queryParams: Map<String, String>): AddAlertResponse

    @GET("/alerts_api.php")
    suspend fun removeAlert(@QueryMap queryParams: Map<String, String>): RemoveAlertResponse

    @GET("/alerts_api.php")
    suspend fun getMelteRio(@QueryMap queryParams: Map<String, String>): MelteRioDataResponse

}
