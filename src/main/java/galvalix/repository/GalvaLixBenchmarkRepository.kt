/*
 * Fetches the benchmark for a single instrument id by wrapping the id in a request object and
 * returning the whole response inside a Result.
 */
package galvalix.repository

import app.monitoring.Result
import app.peer.api.GalvaLixApi
import api.network.request.request
import com.quaterex.investing.feature.peer.compare.data.request.GalvaLixBenchmarkRequest
import com.quaterex.investing.feature.peer.compare.data.response.GalvaLixBenchmarkResponse

class GalvaLixBenchmarkRepository(private val api: GalvaLixApi) {

    suspend fun getBenchmark(instrumentId: Long): Result<GalvaLixBenchmarkResponse> {
        return request {
            api.getBenchmark(GalvaLixBenchmarkRequest(instrumentId))
        }
    }
}
