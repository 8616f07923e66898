/*
 * Wraps network calls for following authors and reading content alerts, each inside request, which
 * returns a Result. Follow and unfollow build a request object, serialize it to JSON with Moshi
 * and pass the string to the API. The reply's status is then checked.
 */
package app.author.repository

import api.network.request.request
import app.monitoring.Result
import com.quaterex.investing.feature.author.profile.data.request.FollowAuthorRequest
import com.quaterex.investing.feature.author.profile.data.request.UnfollowAuthorRequest
import com.quaterex.investing.feature.author.profile.data.response.AlertsResponse
import com.quaterex.investing.feature.author.profile.data.response.FollowAuthorResponse
import com.squareup.moshi.Moshi
import db.AlertsApi

class AlertsRepository(
    private val api: AlertsApi,
    private val moshi: Moshi
) {
    suspend fun followAuthor(authorId: String): Result<Unit> = request {
        val followAuthorRequestAdapter = moshi.adapter(FollowAuthorRequest::class.java)
        val authorRequestJson = followAuthorRequestAdapter.toJson(FollowAuthorRequest(authorId))
        api.followAuthor(authorRequestJson).requireOkStatus()
    }

    suspend fun unfollowAuthor(authorId: String): Result<Unit> = request {
        val unfollowAuthorRequestAdapter = moshi.adapter(UnfollowAuthorRequest::class.java)
        val authorRequestJson = unfollowAuthorRequestAdapter.toJson(UnfollowAuthorRequest(authorId))
        api.followAuthor(authorRequestJson).requireOkStatus()
    }

    /**
     * Only the first data entry is read; an empty data list makes first() throw inside request.
     */
    suspend fun getAlerts(): Result<List<AlertsResponse.Alert>> = request {
        api.getContentAlerts()
            .data.first()
            .screenData
            .alerts
    }

    /**
     * Throws from require when the first entry's status is not "ok", and from first() when data is
     * empty, both inside the enclosing request block.
     */
    private fun FollowAuthorResponse.requireOkStatus() {
        require(this.data.first().screenData.status == "ok")
    }
}
