/*
 * Retrofit endpoint for the pair attributes of several instruments in one call. Callers pass all
 * ids as a single pair_IDs string, so the caller sets its format.
 */
package instrument.siblings

import app.cache.CacheDuration
import retrofit2.http.GET as GetRequest
import retrofit2.http.Query as QueryParam
import com.quaterex.investing.feature.melsalio.data.response.SiblingsResponse

/**
 * Loads the pair attributes of the given instruments.
 */
interface SiblingsApi {

    @GetRequest("/get_pair_attr.php")
    @CacheDuration(onlineCacheSeconds = 120)
    suspend fun fetchPairAttributes(
        @QueryParam("pair_IDs") instrumentIds: String
    ): SiblingsResponse
}
