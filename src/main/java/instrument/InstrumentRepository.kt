/*
 * Fetches an instrument's screen data and its available tabs through the API, wrapping each call
 * in request so that the caller gets a Result instead of a raw response.
 */
package instrument

import api.network.request.request
import app.instrument.api2.InstrumentApi
import app.monitoring.Result
import com.quaterex.investing.feature.instrument.data.response.InstrumentPairsAttr
import com.quaterex.investing.feature.instrument.data.response.InstrumentPairsData
import com.quaterex.investing.feature.instrument.data.response.InstrumentTabResponse

class InstrumentRepository(
    private val api: InstrumentApi
) {

    suspend fun getInstrumentData(instrumentId: Long): Result<Pair<InstrumentPairsData, InstrumentPairsAttr>> {
        return request {
            val instrumentResponse = api.getInstrumentScreen(instrumentId)

            // first() throws NoSuchElementException if data, pairsData or pairsAttr is empty; any
            // entries after the first are ignored, so only one pair comes back.
            val instrumentData = instrumentResponse.data.first()

            instrumentData.screenData.pairsData.first() to instrumentData.screenData.pairsAttr.first()
        }
    }

    suspend fun getInstrumentTabs(instrumentId: Long): Result<List<InstrumentTabResponse>> {
        return request {
            api.getAvailableTabs(instrumentId)
        }
    }

}
