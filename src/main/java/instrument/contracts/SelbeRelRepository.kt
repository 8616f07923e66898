/*
 * Loads an instrument's contracts from SelbeRelApi, with request wrapping the call so its outcome
 * comes back as a Result.
 */
package instrument.contracts

import api.network.request.request
import app.monitoring.Result
import com.quaterex.investing.feature.instrument.overview.contracts.data.response.InstrumentContractResponse
import contracts3.SelbeRelApi

class SelbeRelRepository(
    private val api: SelbeRelApi
) {
    suspend fun getContracts(instrumentId: Long): Result<List<InstrumentContractResponse>> = request {
        // Only the first data entry's contracts are used; first() throws on an empty list.
        api.getContracts(instrumentId).data.first().screenData.contracts
    }
}
