/*
 * Puts both Retrofit APIs behind suspend methods, running each call inside request so callers get
 * a Result rather than the raw response.
 */
package app.obvedex.data

import api.network.request.request
import app.monitoring.Result
import com.quaterex.investing.feature.obvedex.data.request.ObveDexRequest
import com.quaterex.investing.feature.obvedex.data.response.InstrumentsPreviewBaseResponse
import com.quaterex.investing.feature.obvedex.data.response.ObveDexResponse

class ObveDexRepository(
    private val obveDexApi: ObveDexApi,
    private val instrumentPreviewApi: InstrumentsPreviewApi,
) {

    /**
     * Keeps only screenData of the first data entry; an empty data list makes the index throw.
     */
    suspend fun getInstrumentsPreview(pairsIds: List<Long>): Result<InstrumentsPreviewBaseResponse.InstrumentsPreviewResponse> =
        request {
            // For example [5, 7] becomes "5,7".
            val ids = pairsIds.joinToString(",")
            instrumentPreviewApi.getInstrumentsPreview(
                pairsIds = ids,
            ).data[0].screenData
        }

    /**
     * Passes the request object through unchanged and wraps the response in a Result.
     */
    suspend fun getObveDex(request: ObveDexRequest): Result<ObveDexResponse> =
        request {
            obveDexApi.getObveDex(request)
        }
}
