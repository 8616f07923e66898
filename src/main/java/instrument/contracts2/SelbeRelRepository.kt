/*
 * Fetches contracts for one instrument through ContractsService and unwraps the response down to
 * its contracts list, with the whole call run inside request.
 */
package instrument.contracts2

import api.network.request.request
import com.quaterex.investing.feature.instrument.tab.contracts.data.response.InstrumentContract
import instrument.contracts3.ContractsService

class SelbeRelRepository internal constructor(
    private val api: ContractsService,
) {

    /**
     * Only the first data entry is read; first() throws NoSuchElementException if the data list is
     * empty.
     */
    suspend fun getContracts(instrumentId: Long) = request {
        api
            .fetchContracts(instrumentId = instrumentId)
            .data
            .first()
            .screenData
            .contracts
    }
}
