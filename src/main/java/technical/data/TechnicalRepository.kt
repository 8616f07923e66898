/*
 * Loads technical screen data for one instrument, running the API call inside request so its
 * outcome comes back as a Result.
 */
package technical.data

import api.network.request.request
import app.monitoring.Result
import com.quaterex.investing.feature.instrumenttabtechnical.data.response.TechnicalScreenDataResponse
import technical.TechnicalDataApi

class TechnicalRepository(
    private val technicalApi: TechnicalDataApi
) {
    suspend fun loadTechnicalData(instrumentId: Long): Result<TechnicalScreenDataResponse> =
        request {
            // The instrument id is sent as pairId, and only the first element of the response data
            // is returned.
            technicalApi.loadTechnicalData(pairId = instrumentId).data
                .first()
        }
}
