package premarket3

import app.cache.CacheDuration
import java.util.HashMap
import u10.f_2
import u10.u_2

interface PreMarketApi {
    /**
     * Results may be served from cache for up to 10 seconds; params supply the query.
     */
    @CacheDuration(onlineCacheSeconds = 10)
    @f_2("/get_screen.php")
    suspend fun fetchScreen(@u_2 params: HashMap<String, String>): PreMarketDataListType
}
