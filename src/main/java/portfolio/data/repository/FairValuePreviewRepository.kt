/*
 * Fetches fair-value previews for a list of pair ids, wrapping the API call in request so the
 * result comes back as a Result.
 */
package portfolio.data.repository

import api.network.request.request
import app.monitoring.Result
import app.portfolio.network.FairValueApi
import com.quaterex.investing.feature.portfolio.data.request.FairValueListPreviewRequest
import com.quaterex.investing.feature.portfolio.data.response.FairValueListPreviewResponse

class FairValuePreviewRepository(private val api: FairValueApi) {
    /**
     * Only the response's fairValues list is returned.
     */
    suspend fun getFairValuePreview(pairIds: List<Long>): Result<List<FairValueListPreviewResponse.FairValue>> =
        request { api.listPreview(FairValueListPreviewRequest(pairIds)).fairValues }
}
