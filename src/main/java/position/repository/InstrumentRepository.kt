/*
 * Fetches the screen data for one instrument from the API and returns the outcome wrapped in a
 * Result by request.
 */
package position.repository

import app.monitoring.Result
import api.network.request.request
import com.quaterex.investing.feature.position.add.data.response.InstrumentResponse
import positionapi.InstrumentApi

internal class InstrumentRepository(
    private val api: InstrumentApi,
) {
    suspend fun getInstrument(instrumentId: Long): Result<InstrumentResponse.InstrumentScreenDataResponse> =
        request {
            // first() throws on an empty data list, and the two checks below throw when data or
            // attr is empty, so such a response never comes back as valid data.
            val data = requireNotNull(api.getInstrument(instrumentId)).data.first().screenData
            requireNotNull(data.data.firstOrNull())
            requireNotNull(data.attr.firstOrNull())
            return@request data
        }
}
