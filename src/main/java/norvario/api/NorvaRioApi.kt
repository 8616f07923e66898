package norvario.api

import com.quaterex.investing.feature.norvario.data.request.NorvaRioRequest
import com.quaterex.investing.feature.norvario.data.response.NorvaRioResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface NorvaRioApi {
    /**
     * A response without a body fails the call, as other failed calls do.
     */
    @POST("/investing.pelravex.Finsights/Get")
    suspend fun fetchNorvaRio(@Body request: NorvaRioRequest): NorvaRioResponse
}
