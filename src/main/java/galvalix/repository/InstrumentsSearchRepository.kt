/*
 * Searches instruments by text and returns the matched quotes as a Result.
 */
package galvalix.repository

import app.monitoring.Result
import app.peer.api.VeltaLiaApi
import api.network.request.request
import com.quaterex.investing.feature.peer.compare.data.response.VeltaLiaResponse

class InstrumentsSearchRepository(private val api: VeltaLiaApi) {

    suspend fun search(query: String): Result<List<VeltaLiaResponse.Instrument>> {
        return request {
            // The second argument is fixed, so every search uses the same category.
            api.searchInstruments(query, "Equities").data.quotes
        }
    }
}
