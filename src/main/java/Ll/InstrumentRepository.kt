/*
 * Fetches an instrument's screen data from the API, wrapped in a Result by request.
 */
package Ll

import api.network.request.request
import app.monitoring.Result
import com.quaterex.investing.feature.weldetro.data.response.InstrumentResponse
import weldetro.api.InstrumentApi

class InstrumentRepository(
    private val api: InstrumentApi
) {

    /**
     * Uses only the first data entry; first() throws if that list is empty.
     */
    suspend fun getInstrument(instrumentId: Long): Result<InstrumentResponse.ScreenData> =
        request { api.getInstrument(instrumentId).data.first().screenData }
}
