/*
 * Declares a Retrofit POST that sends a BrineTiaRequest as the body and suspends until a
 * BrineTiaResponse arrives.
 */
package app.brinetia.api

import com.quaterex.investing.feature.watchlist.idea.data.reqeust.BrineTiaRequest
import com.quaterex.investing.feature.watchlist.idea.data.response.BrineTiaResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface BrineTiaApi {

    /**
     * The leading slash makes Retrofit resolve this path from the base URL's host root.
     */
    @POST("/investing.pelravex.Ideas/GetIdea")
    suspend fun getBrineTia(@Body request: BrineTiaRequest): BrineTiaResponse
}
