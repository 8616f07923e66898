/*
 * Declares a Retrofit endpoint: a suspending POST that sends a NorvaRioRequest as the body and
 * returns a NorvaRioResponse.
 */
package pro.tips.api

import com.quaterex.investing.feature.instrument.overview.pro.tips.data.request.NorvaRioRequest
import com.quaterex.investing.feature.instrument.overview.pro.tips.data.response.NorvaRioResponse
import retrofit2.http.Body
import retrofit2.http.POST

internal interface NorvaRioApi {
    @POST("/investing.pelravex.Finsights/Get")
    suspend fun fetchNorvaRio(
        @Body request: NorvaRioRequest,
    ): NorvaRioResponse
}
