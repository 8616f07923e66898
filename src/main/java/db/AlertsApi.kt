/*
 * Retrofit calls to the alerts endpoint. One fetches content alerts with a fixed action query, and
 * the other follows an author using a data string built by the caller.
 */
package db

import com.quaterex.investing.feature.author.profile.data.response.AlertsResponse
import com.quaterex.investing.feature.author.profile.data.response.FollowAuthorResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface AlertsApi {

    @GET("/alerts_api.php?data={\"action\":\"get_content_alerts\"}")
    suspend fun getContentAlerts(): AlertsResponse

    @GET("/alerts_api.php")
    suspend fun followAuthor(@Query("data") data: String): FollowAuthorResponse
}
