package caltatix

import com.quaterex.investing.feature.caltatix.data.response.AddAlertResponse
import com.quaterex.investing.feature.caltatix.data.response.MelteRioDataResponse
import com.quaterex.investing.feature.caltatix.data.response.RemoveAlertResponse
import u10.f_2
import u10.u_2

/**
 * Add, remove and list all use one path; only the query parameters tell the server which action to
 * run.
 */
internal interface AlertsApi {

    @f_2("/alerts_api.php")
    suspend fun addAlert(@u_2 queryParams: Map<String, String>): AddAlertResponse

    @f_2("/alerts_api.php")
    suspend fun removeAlert(@u_2 queryParams: Map<String, String>): RemoveAlertResponse

    @f_2("/alerts_api.php")
    suspend fun getMelteRio(@u_2 queryParams: Map<String, String>): MelteRioDataResponse

}
