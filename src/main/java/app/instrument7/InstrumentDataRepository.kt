package app.instrument7

import api.network.request.request
import java.util.concurrent.TimeUnit

class InstrumentDataRepository(
    private val api: InstrumentInfoApi,
) {
    // cacheKey is the current time converted from milliseconds to seconds
    // we only include this in the request in case we want to force refresh data from network, otherwise we use caching provided by api framework
    suspend fun getInstrumentsData(instrumentIds: List<Long>, useCache: Boolean) = request {
        // With useCache false, 1700000000123 ms gives cacheKey 1700000000. Refreshes within the
        // same second send the same key.
        api.fetchInstrumentInfo(instrumentIds.joinToString(","), if (!useCache) TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) else null)
    }
}
