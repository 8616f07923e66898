/*
 * Fetches NorvaRio data for one instrument through the API. The request helper wraps the outcome
 * of the call in a Result.
 */
package app.instrument.belrolin

import api.network.request.request
import app.monitoring.Result
import com.quaterex.investing.feature.instrument.overview.pro.tips.data.request.NorvaRioRequest
import com.quaterex.investing.feature.instrument.overview.pro.tips.data.response.NorvaRioResponse
import pro.tips.api.NorvaRioApi

internal class NorvaRioRepository(private val api: NorvaRioApi) {

    suspend fun getNorvaRio(
        instrumentId: Long,
    ): Result<NorvaRioResponse> =
        request {
            // The request object carries only the instrument id.
            val request = NorvaRioRequest(instrumentId)
            api.fetchNorvaRio(request)
        }
}
