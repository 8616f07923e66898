/*
 * Manages author content alerts through the alerts API, with each call run inside request, which
 * produces the Result. The add and delete calls each build a single-author request body, encode it
 * to a JSON string with Moshi and send it. They then read the screen data of the first response
 * entry. getContentAlerts returns the author list held in the first response entry.
 */
package analysis3

import api.network.request.request
import api3.AlertsApi
import app.monitoring.Result
import com.quaterex.investing.feature.article.analysis.data.request.AddContentAlertRequest
import com.quaterex.investing.feature.article.analysis.data.request.DeleteContentAlertRequest
import com.quaterex.investing.feature.article.analysis.data.response.GetContentAlertsResponse
import com.squareup.moshi.Moshi

class AlertsRepository(
    private val api: AlertsApi,
    private val moshi: Moshi,
) {
    suspend fun addContentAlert(authorId: Long): Result<Unit> = request {
        val requestBody = AddContentAlertRequest(authorId = authorId)
        val json = moshi.adapter(AddContentAlertRequest::class.java).toJson(requestBody)
        val response = api.updateAlert(json)
        val screenData = response.data.first().screenData
        // first() throws on an empty data list, and requireNotNull throws unless the status is
        // exactly "ok", so any other status fails the call.
        requireNotNull(screenData.takeIf { it.status == "ok" })
    }

    suspend fun deleteContentAlert(authorId: Long): Result<Unit> = request {
        val requestBody = DeleteContentAlertRequest(authorId = authorId)
        val json = moshi.adapter(DeleteContentAlertRequest::class.java).toJson(requestBody)
        val response = api.addAlert(json)
        val screenData = response.data.first().screenData
        requireNotNull(screenData.takeIf { it.status == "ok" })
    }

    suspend fun getContentAlerts(): Result<List<GetContentAlertsResponse.Author>> = request {
        // An empty data list makes first() throw instead of returning an empty author list.
        api.getContentAlerts()
            .data
            .first()
            .screenData
            .data
    }
}
