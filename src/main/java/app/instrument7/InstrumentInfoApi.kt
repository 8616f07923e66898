package app.instrument7

import app.cache.CacheDuration
import com.quaterex.investing.services.instrument.data.data.InstrumentInfoResponse
import u10.f_2
import u10.t_2

/**
 * instrumentIds takes one comma-separated string, e.g. "1,2,3".
 */
interface InstrumentInfoApi {
    // 1 hour cache = 3600 secs
    @CacheDuration(onlineCacheSeconds = 3600)
    @f_2("/get_screen.php?screen_ID=22&include_pair_attr=true")
    suspend fun fetchInstrumentInfo(@t_2("pairs_IDs") instrumentIds: String, @t_2("cacheKey") cacheKey: Long?): InstrumentInfoResponse
}
