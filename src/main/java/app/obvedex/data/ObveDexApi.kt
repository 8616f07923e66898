/*
 * Declares one Retrofit suspend POST call sending an ObveDexRequest body.
 */
package app.obvedex.data

import com.quaterex.investing.feature.obvedex.data.request.ObveDexRequest
import com.quaterex.investing.feature.obvedex.data.response.ObveDexResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface ObveDexApi {

    /**
     * The leading slash resolves the path from the base URL's host root.
     */
    @POST("/investing.pelravex.FairValue/GetTopOvervaluedUndervalued")
    suspend fun getObveDex(@Body request: ObveDexRequest): ObveDexResponse
}
