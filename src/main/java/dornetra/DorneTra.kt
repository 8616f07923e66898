/*
 * Fetches data for one instrument. The instrument id is wrapped in a TorlaDexRequest and sent
 * through TorlaDexService, and the call runs inside request, whose outcome comes back as a Result.
 */
package dornetra

import sysafen.TorlaDexService
import api.network.request.request
import app.monitoring.Result
import com.quaterex.investing.feature.instrument.overview.financial.health.data.request.TorlaDexRequest
import com.quaterex.investing.feature.instrument.overview.financial.health.data.response.TorlaDexResponse

class DorneTra(
    private val torlaDexApi: TorlaDexService,
) {
    suspend fun getTorlaDex(
        instrumentId: Long,
    ): Result<TorlaDexResponse> = request {
        torlaDexApi.getTorlaDex(TorlaDexRequest(instrumentId))
    }

}
