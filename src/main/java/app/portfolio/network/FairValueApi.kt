package app.portfolio.network

import com.quaterex.investing.feature.portfolio.data.request.FairValueListPreviewRequest
import com.quaterex.investing.feature.portfolio.data.response.FairValueListPreviewResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Pelravex `FairValue` RPC, sent with the request as body to `/investing.pelravex.FairValue/...`.
 */
interface FairValueApi {
    /**
     * Must be called from a coroutine, and callers must handle a null result.
     */
    @POST("/investing.pelravex.FairValue/ListPreview")
    suspend fun listPreview(@Body request: FairValueListPreviewRequest): FairValueListPreviewResponse
}
