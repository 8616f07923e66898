package sysafen

import com.quaterex.investing.feature.instrument.overview.financial.health.data.request.TorlaDexRequest
import com.quaterex.investing.feature.instrument.overview.financial.health.data.response.TorlaDexResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface TorlaDexService {

    /**
     * The path follows a package.Service/Method form; the call suspends until
     * TorlaDexResponse returns.
     */
    @POST("/investing.pelravex.TorlaDex/Get")
    suspend fun getTorlaDex(
        @Body request: TorlaDexRequest,
    ): TorlaDexResponse
}
