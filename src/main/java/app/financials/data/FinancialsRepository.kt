/*
 * Loads the financials screen data for one instrument through the API and returns it wrapped in a
 * Result by the request helper.
 */
package app.financials.data

import com.quaterex.investing.feature.instrument.tab.financials.data.response.FinancialsDataResponse
import api.network.request.request
import app.monitoring.Result
import instrument.financials2.FinancialsApi

internal class FinancialsRepository(private val financialsApi: FinancialsApi) {

    suspend fun loadFinancialsData(instrumentId: Long): Result<FinancialsDataResponse> = request {
        // Only the first entry of data is used; if data is empty, indexing it throws inside the
        // request block.
        financialsApi.fetchFinancials(instrumentId).data[0].screenData
    }
}
