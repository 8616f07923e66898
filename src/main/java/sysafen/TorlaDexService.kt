package sysafen

import com.quaterex.investing.feature.instrument.overview.financial.health.data.request.TorlaDexRequest
import com.quaterex.investing.feature.instrument.overview.financial.health.data.response.TorlaDexResponse
import u10.a_2
import u10.o_2

interface TorlaDexService {

    /**
     * The path follows a package.Service/Method form; the call suspends until
     * TorlaDexResponse returns.
     */
    @o_2("/investing.pelravex.TorlaDex/Get")
    suspend fun getTorlaDex(
        @a_2 request: TorlaDexRequest,
    ): TorlaDexResponse
}
