package app.portfolio.network

import com.quaterex.investing.feature.portfolio.data.request.FairValueListPreviewRequest
import com.quaterex.investing.feature.portfolio.data.response.FairValueListPreviewResponse
import u10.a_2
import u10.o_2

/**
 * Pelravex `FairValue` RPC, sent with the request as body to `/investing.pelravex.FairValue/...`.
 */
interface FairValueApi {
    /**
     * Must be called from a coroutine, and callers must handle a null result.
     */
    @o_2("/investing.pelravex.FairValue/ListPreview")
    suspend fun listPreview(@a_2 request: FairValueListPreviewRequest): FairValueListPreviewResponse?
}
