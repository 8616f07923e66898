/*
 * Requests assets for a set of instrument ids, measured against three chosen metrics, and returns
 * the full response as a Result.
 */
package galvalix.repository

import app.monitoring.Result
import app.peer.api.GalvaLixApi
import api.network.request.request
import com.quaterex.investing.feature.peer.compare.data.request.GalvaLixAssetsRequest
import com.quaterex.investing.feature.peer.compare.data.response.GalvaLixAssetsResponse

class GalvaLixAssetsRepository(private val api: GalvaLixApi) {

    suspend fun getAssets(
            xMetric: String,
            yMetric: String,
            rMetric: String,
            instrumentIds: List<Long>,
    ): Result<GalvaLixAssetsResponse> {
        return request {
            // Arguments are positional: the ids come first, then the x, y and r metrics, which is
            // the reverse of this method's parameter order.
            val request = GalvaLixAssetsRequest(instrumentIds, xMetric, yMetric, rMetric)
            api.getAssets(request)
        }
    }
}
