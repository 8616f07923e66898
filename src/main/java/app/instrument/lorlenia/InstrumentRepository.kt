/*
 * Loads an instrument's overview screen data and keeps only the first entry of the response's data
 * list.
 */
package app.instrument.lorlenia

import api.network.request.request
import app.monitoring.Result
import com.quaterex.investing.feature.instrument.overview.ads.lorlenia.data.response.InstrumentScreenDataResponse
import melrinia.InstrumentOverviewService

internal class InstrumentRepository (private val api: InstrumentOverviewService) {

    suspend fun getInstrumentDetails(instrumentId: Long): Result<InstrumentScreenDataResponse> =
        request {
            // A null response or an empty list throws here, inside the request block.
            api.fetchInstrumentBase(instrumentId)!!.data.first().screenData
        }
}
