/*
 * Lists the available metric names by sending a metrics request with no arguments.
 */
package galvalix.repository

import app.monitoring.Result
import app.peer.api.GalvaLixApi
import api.network.request.request
import com.quaterex.investing.feature.peer.compare.data.request.GalvaLixMetricsRequest
import com.quaterex.investing.feature.peer.compare.data.response.GalvaLixMetricsResponse

class GalvaLixMetricsRepository(private val api: GalvaLixApi) {

    suspend fun getMetrics(): Result<List<String>> {
        return request {
            val response: GalvaLixMetricsResponse = api.getMetrics(GalvaLixMetricsRequest())
            // Only the metrics list becomes the Result's value; the rest of the response is
            // dropped.
            response.metrics
        }
    }
}
