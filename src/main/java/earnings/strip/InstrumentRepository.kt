/*
 * Fetches one instrument by id and wraps the screen data of the first entry in the response's data
 * list in a Result through request.
 */
package earnings.strip

import api.network.request.request
import app.instrument.api.InstrumentApi
import app.monitoring.Result
import com.quaterex.investing.feature.instrumentinfo.data.response.InstrumentResponse

class InstrumentRepository(
    private val api: InstrumentApi,
) {
    suspend fun getInstrument(instrumentId: Long): Result<InstrumentResponse.ScreenData> =
        request {
            api.fetchInstrument(instrumentId = instrumentId).data.first().screenData
        }
}
