/*
 * Fetches sibling instruments for several ids in one API call, wrapped by request into a Result.
 */
package instrument.repository2

import api.network.request.request
import app.monitoring.Result
import com.quaterex.investing.feature.melsalio.data.response.SiblingsResponse
import instrument.siblings.SiblingsApi

class SiblingsRepository(
    private val api: SiblingsApi,
) {
    suspend fun loadSiblings(ids: List<Long>): Result<List<SiblingsResponse.Sibling>> {
        return request {
            // The API takes the ids as one comma-separated string, for example [1, 2, 3] becomes
            // "1,2,3".
            val idsString = ids.joinToString(separator = ",")
            api
                .fetchPairAttributes(idsString)
                .data
                .siblings
        }
    }
}
